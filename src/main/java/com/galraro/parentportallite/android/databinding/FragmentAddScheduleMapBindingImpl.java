/*
 * Concrete binding for the add-schedule map layout that only looks views up: it holds no variables
 * and observes nothing, so executeBindings writes no views and just clears the dirty flag. The
 * constructor maps the layout into nine slots and passes eight of them to the base class.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

public class FragmentAddScheduleMapBindingImpl extends FragmentAddScheduleMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout; slots 1 to 8 are found by view id, some given
        // as R constants and some as raw values.
        sViewsWithIds.put(R.id.map_view_app_bar, 1);
        sViewsWithIds.put(2131297147, 2);
        sViewsWithIds.put(2131296354, 3);
        sViewsWithIds.put(2131296330, 4);
        sViewsWithIds.put(2131296329, 5);
        sViewsWithIds.put(R.id.geofenceDetailsMapLayout, 6);
        sViewsWithIds.put(2131296608, 7);
        sViewsWithIds.put(2131296331, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddScheduleMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddScheduleMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag was reset just above; setRootTag then stores this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; while it is nonzero, hasPendingBindings returns true, until
                // executeBindings resets it.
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
        boolean variableSet = true;
            // Nothing is stored; both the id and the value are left unused.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark this binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
