/*
 * Concrete binding for activity_login that locates each view and passes it to
 * ActivityLoginBinding. mapBindings walks the root and places each view in an 18-slot array: slot
 * 0 is the root FrameLayout, and slots 1 to 17 follow the id-to-index table below. The layout has
 * no binding variables, so the dirty-flag cycle (invalidate, requestRebind, executeBindings) only
 * sets and clears a single bit.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // The 17 slot numbers go from 1 to 17 with none repeated, which matches the array size of
        // 18 passed to mapBindings once slot 0 for the root is added.
        sViewsWithIds.put(2131296735, 1);
        sViewsWithIds.put(2131296748, 2);
        sViewsWithIds.put(2131296740, 3);
        sViewsWithIds.put(2131296939, 4);
        sViewsWithIds.put(2131296733, 5);
        sViewsWithIds.put(2131296732, 6);
        sViewsWithIds.put(2131296738, 7);
        sViewsWithIds.put(2131296737, 8);
        sViewsWithIds.put(2131297038, 9);
        sViewsWithIds.put(2131296588, 10);
        sViewsWithIds.put(2131296739, 11);
        sViewsWithIds.put(2131296731, 12);
        sViewsWithIds.put(2131296921, 13);
        sViewsWithIds.put(2131296714, 14);
        sViewsWithIds.put(2131296736, 15);
        sViewsWithIds.put(2131296741, 16);
        sViewsWithIds.put(2131296734, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 must equal 1 plus the number of table entries; a smaller value would
        // leave slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in the parent's parameter
        // order. For example, slot 10 becomes forgotPasswordAction and slot 1 becomes
        // loginLogoEdulog, so the table and this list must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[12]
            , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.galraro.parentportallite.android.ui.view.RippleLogo) bindings[17]
            , (com.galraro.parentportallite.android.ui.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
        );
        // Slot 0 is always the root view, which here is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root container's tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later bind calls for that view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit. The field starts with all bits set, so after the constructor it
                // holds 1 until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is still pending. For example, it returns true right after
            // construction (flags 1) and false after executeBindings (flags 0).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags under the same lock
            // that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
