/*
 * Resolves a FrameLayout-rooted view tree into the typed view fields of its parent binding class
 * and tracks one dirty flag. The public constructor has mapBindings walk the tree into a 13-slot
 * array, and sViewsWithIds places each id-bearing view at its index. The private constructor then
 * casts those slots into the parent's fields. invalidateAll sets the flag and requests a rebind,
 * and executeBindings only clears it without writing anything to the views.
 */
package com.galraro.parentportallite.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

public class FragmentCheckingUpdateSettingBindingImpl extends FragmentCheckingUpdateSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * keys use 1 to 12; for example, checkingUpdateSettingToolbar lands in slot 1 and becomes the
     * Toolbar argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkingUpdateSettingToolbar, 1);
        sViewsWithIds.put(2131296408, 2);
        sViewsWithIds.put(2131296415, 3);
        sViewsWithIds.put(2131296405, 4);
        sViewsWithIds.put(R.id.logoCheckingUpdate, 5);
        sViewsWithIds.put(2131296416, 6);
        sViewsWithIds.put(2131296413, 7);
        sViewsWithIds.put(2131297188, 8);
        sViewsWithIds.put(2131296410, 9);
        sViewsWithIds.put(2131296411, 10);
        sViewsWithIds.put(2131296409, 11);
        sViewsWithIds.put(2131296412, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCheckingUpdateSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root in slot 0 plus the twelve mapped views, each index 1 to
        // 12 used once. A smaller count would leave a mapped index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCheckingUpdateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count registers no observable fields, which is why
        // onFieldChange can return false. Each cast must match the real view type at that index,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (Button) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true, and 1 is the only flag
                // bit used.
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
        // Accepts any variableId, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock invalidateAll takes, so a flag set by it is
            // either seen before the clear or survives after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
