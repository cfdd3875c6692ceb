/*
 * Builds a binding over the layout's nine views: root slot 0 plus eight id slots filled by
 * mapBindings from sViewsWithIds. The private constructor casts those slots to the superclass
 * fields, including a RecyclerView and a SwipeRefreshLayout. It then tags the root and starts the
 * first rebind. Rebinds only move mDirtyFlags between nonzero and zero, under the object's lock,
 * because no variables or observed fields exist.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for R.layout.fragment_notification_vehiclies. It binds no variables, so its only work is mapping views
 * and tracking the dirty flag.
 */
public class FragmentNotificationVehicliesBindingImpl extends FragmentNotificationVehicliesBinding  {

    /**
     * Null here means mapBindings treats the layout as having no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.busNotificationSettingTitle, 1);
        sViewsWithIds.put(R.id.notificationLoading, 2);
        sViewsWithIds.put(R.id.notificationVehicleBackSetting, 3);
        sViewsWithIds.put(R.id.notificationVehicleEmpty, 4);
        sViewsWithIds.put(R.id.notificationVehicleList, 5);
        sViewsWithIds.put(R.id.notificationVehicleNoDataMessage, 6);
        sViewsWithIds.put(R.id.notificationVehicleNoDataTitle, 7);
        sViewsWithIds.put(R.id.notificationVehicleSwipeList, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNotificationVehicliesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is root slot 0 plus the eight mapped ids 1 to 8; the array size and the highest
        // slot number must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationVehicliesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow slot numbers, for example slot 5 goes to the RecyclerView
        // field and slot 8 to the SwipeRefreshLayout field. A wrong view type fails the cast at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag after the root's own tag was cleared on the line
        // above.
        setRootTag(root);
        // Brings the flag down from its initial all-ones value to 0x1 and queues the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending. For example, 0x1 after invalidateAll gives true,
            // and 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and discards the value, so callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
