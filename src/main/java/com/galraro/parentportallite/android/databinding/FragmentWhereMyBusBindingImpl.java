/*
 * Resolves the 25 identified views of fragment_where_my_bus and its CoordinatorLayout root from
 * one inflated tree, handing the typed views to the superclass constructor. The public constructor
 * builds a 26-slot array with mapBindings. The private constructor casts each slot, re-tags the
 * root and ends in invalidateAll, whose dirty bit makes requestRebind schedule a pass.
 * executeBindings just clears the bit, and hasPendingBindings reads it under the same lock.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for R.layout.fragment_where_my_bus. It binds no variables, so its only work is mapping views
 * and tracking the dirty flag.
 */
public class FragmentWhereMyBusBindingImpl extends FragmentWhereMyBusBinding  {

    /**
     * No included layouts, so mapBindings is given nothing to bind beyond these views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 25 follow the argument order of the super call below. An id's slot and its
        // cast index must stay equal, or a view lands in the wrong field or its cast fails.
        sViewsWithIds.put(R.id.alertZone, 1);
        sViewsWithIds.put(R.id.alertZoneBottomSheet, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.emptyAlertZone, 4);
        sViewsWithIds.put(R.id.geofenceMapAddButton, 5);
        sViewsWithIds.put(R.id.geofenceMapList, 6);
        sViewsWithIds.put(R.id.layoutVehicleInformation, 7);
        sViewsWithIds.put(R.id.routeCode, 8);
        sViewsWithIds.put(R.id.routeCodeLabel, 9);
        sViewsWithIds.put(R.id.vehicleBottomSheet, 10);
        sViewsWithIds.put(R.id.vehicleInformation, 11);
        sViewsWithIds.put(R.id.vehicleInformationLabel, 12);
        sViewsWithIds.put(R.id.whereMyBusLoading, 13);
        sViewsWithIds.put(R.id.whereMyBusMoreOption, 14);
        sViewsWithIds.put(R.id.whereMyBusMyCurrentLocation, 15);
        sViewsWithIds.put(R.id.whereMyBusMyMainNotificationSetting, 16);
        sViewsWithIds.put(R.id.whereMyBusMyNotificationSetting, 17);
        sViewsWithIds.put(R.id.whereMyBusMyNotificationSettingText, 18);
        sViewsWithIds.put(R.id.whereMyBusNotFound, 19);
        sViewsWithIds.put(R.id.whereMyBusOutSide, 20);
        sViewsWithIds.put(R.id.whereMyBusOutSideMessage, 21);
        sViewsWithIds.put(R.id.whereMyBusOutSideNoneAction, 22);
        sViewsWithIds.put(R.id.whereMyBusTitle, 23);
        sViewsWithIds.put(R.id.whereMyBusVehicleList, 24);
        sViewsWithIds.put(R.id.whereMyBusVehicleListEmpty, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWhereMyBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = the root in slot 0 plus the 25 ids. An id absent from the inflated tree leaves its
        // slot null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentWhereMyBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order. Slot 17, for example, must be a SwitchCompat, or construction
        // throws ClassCastException. The leading 0 counts watched observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling never happens inside this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, null included, without storing it, so callers see success for
        // variables this layout does not have.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flag under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
