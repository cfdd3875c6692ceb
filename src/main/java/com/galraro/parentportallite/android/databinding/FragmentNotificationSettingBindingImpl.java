/*
 * Binds the views of its layout to typed fields without ever pushing data into them. mapBindings
 * fills a six-entry array by walking the root with sViewsWithIds. The private constructor casts
 * slots 1 to 5 for the superclass and treats slot 0 as the FrameLayout root. The only state is
 * mDirtyFlags, which every method reads or writes while holding this object's monitor.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it in
 * between.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for R.layout.fragment_notification_setting. It binds no variables, so its only work is mapping views
 * and tracking the dirty flag.
 */
public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding  {

    /**
     * With this set to null, mapBindings binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notificationBackSetting, 1);
        sViewsWithIds.put(R.id.notificationSettingEnable, 2);
        sViewsWithIds.put(R.id.notificationSettingScansOption, 3);
        sViewsWithIds.put(R.id.notificationSettingTitle, 4);
        sViewsWithIds.put(R.id.notificationSettingVehiclesOption, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are root 0 plus ids 1 through 5; the public path always goes through
        // mapBindings before the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Slot 2 must hold a SwitchCompat, and any view whose type differs from its cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification ever marks this binding dirty.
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
