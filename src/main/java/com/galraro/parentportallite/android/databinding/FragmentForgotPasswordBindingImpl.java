/*
 * Builds the forgot-password screen's binding from an inflated root view. The public constructor
 * has mapBindings walk the view tree into a 15-slot array, and the private one hands the typed
 * views to the base class and marks the binding dirty. requestRebind then leads to
 * executeBindings, which only clears the flags, since no expression writes to any view. The dirty
 * flags are the one piece of mutable state, and every read or write of them synchronizes on this.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for the forgot-password layout. It binds no variables, so its only work is
 * mapping views and tracking the dirty flag.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    /**
     * Null because the layout has no included layouts whose bindings must be built here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed,
     * so the 14 ids fill slots 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.backForgotPasswordSuccess, 1);
        sViewsWithIds.put(R.id.forgotBackLogin, 2);
        sViewsWithIds.put(R.id.forgotLoading, 3);
        sViewsWithIds.put(R.id.forgotPasswordEmailInput, 4);
        sViewsWithIds.put(R.id.forgotPasswordEmailTitle, 5);
        sViewsWithIds.put(R.id.forgotPasswordMessage, 6);
        sViewsWithIds.put(R.id.forgotPasswordSubmit, 7);
        sViewsWithIds.put(R.id.forgotPasswordTitle, 8);
        sViewsWithIds.put(R.id.forgotPasswordTvMessage, 9);
        sViewsWithIds.put(R.id.forgotPasswordTvTitle, 10);
        sViewsWithIds.put(R.id.layoutForgotPasswordFirst, 11);
        sViewsWithIds.put(R.id.layoutForgotPasswordSuccess, 12);
        sViewsWithIds.put(R.id.messageForgotSuccess, 13);
        sViewsWithIds.put(R.id.sendOtherForgotPassword, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is slot 0 for the root plus the 14 mapped ids, so it must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and there are none here. Each cast must
        // match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Replacing the initial all-ones value
                // with it still counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
