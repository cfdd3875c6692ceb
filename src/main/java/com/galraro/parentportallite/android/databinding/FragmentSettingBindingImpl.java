/*
 * Holds typed references to nineteen views of its layout and drives a rebind cycle with no data to
 * apply. The public constructor has mapBindings fill a twenty-entry array from sViewsWithIds. The
 * private constructor casts entries 1 to 19 in slot order for the superclass and treats entry 0 as
 * the FrameLayout root. It then tags the root and calls invalidateAll. The state is a single dirty
 * flag. invalidateAll raises it and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reports it, all under this object's monitor.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for R.layout.fragment_setting. It binds no variables, so its only work is mapping views
 * and tracking the dirty flag.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Null means there are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.changePasswordSetting, 1);
        sViewsWithIds.put(R.id.checkForUpdateTxt, 2);
        sViewsWithIds.put(R.id.currentLanguage, 3);
        sViewsWithIds.put(R.id.currentUnit, 4);
        sViewsWithIds.put(R.id.profileEdit, 5);
        sViewsWithIds.put(R.id.profileEmail, 6);
        sViewsWithIds.put(R.id.profileUserName, 7);
        sViewsWithIds.put(R.id.settingLoading, 8);
        sViewsWithIds.put(R.id.settingsCheckForUpdate, 9);
        sViewsWithIds.put(R.id.settingsCheckForUpdateBadge, 10);
        sViewsWithIds.put(R.id.settingsFaqTxt, 11);
        sViewsWithIds.put(R.id.settingsLanguage, 12);
        sViewsWithIds.put(R.id.settingsLanguageTxt, 13);
        sViewsWithIds.put(R.id.settingsNotification, 14);
        sViewsWithIds.put(R.id.settingsTitle, 15);
        sViewsWithIds.put(R.id.settingsUnit, 16);
        sViewsWithIds.put(R.id.settingsUnitTxt, 17);
        sViewsWithIds.put(R.id.tvHomeSettingsLogout, 18);
        sViewsWithIds.put(R.id.versionCode, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is root slot 0 plus the nineteen ids numbered 1 to 19; the array must be one
        // longer than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passes a count of zero observed local fields. The argument order must match the
        // slots: slots 5, 8, 9, 10, 12 and 16 are cast to LinearLayout and the rest to TextView. A
        // layout whose view type differs throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last so the views are assigned before the flag goes from all ones to 0x1 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit represents all pending work, since the class declares nothing finer.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts. The initial all-ones value and 0x1 both return true; only 0
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Discards the value and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever treated as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
