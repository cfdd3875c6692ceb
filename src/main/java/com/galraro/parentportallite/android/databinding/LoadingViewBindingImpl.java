/*
 * Binds a loading layout that holds a single RippleBackground view and no variables. The private
 * constructor takes the views that mapBindings found under the root and exposes the first one as
 * content. It then marks the binding dirty so that a rebind is scheduled. The long dirty flag is
 * the only mutable state, and every read or write of it is made while synchronized on this.
 * Because the layout has no expressions, executeBindings only clears the flag, and
 * hasPendingBindings reports true until that happens.
 */
package com.galraro.parentportallite.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.ui.view.RippleBackground;

public class LoadingViewBindingImpl extends LoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private LoadingViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable fields are tracked, and bindings[0] is cast to
        // RippleBackground to become the content view.
        super(bindingComponent, root, 0
                , (com.galraro.parentportallite.android.ui.view.RippleBackground) bindings[0]
        );
        // Clears the tag that let mapBindings find this view, so the view no longer carries it
        // once bound.
        this.content.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public LoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the array of bound views to one slot; with no includes and no extra ids,
        // only tagged views fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit rather than all ones, which is enough to make hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification is reported as not handled.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
