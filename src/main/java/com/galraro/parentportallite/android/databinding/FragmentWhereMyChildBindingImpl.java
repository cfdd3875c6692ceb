/*
 * Resolves the 18 identified views of fragment_where_my_child and its CoordinatorLayout root,
 * casting each to the type the superclass constructor takes. Mapping fills a 19-slot array first.
 * The private constructor then casts, re-tags the root and calls invalidateAll. The dirty bit it
 * sets is shared by hasPendingBindings and executeBindings under the binding's own lock, and
 * executeBindings clears it without touching any view.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for R.layout.fragment_where_my_child. It binds no variables, so its only work is mapping views
 * and tracking the dirty flag.
 */
public class FragmentWhereMyChildBindingImpl extends FragmentWhereMyChildBinding  {

    /**
     * Null: the layout has no included layouts to map into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers here are the indexes the private constructor casts. Slot 1, for example,
        // must hold a RelativeLayout.
        sViewsWithIds.put(R.id.bottomSheet, 1);
        sViewsWithIds.put(R.id.emptyEvent, 2);
        sViewsWithIds.put(R.id.event, 3);
        sViewsWithIds.put(R.id.layoutVehicleInformation, 4);
        sViewsWithIds.put(R.id.noLinkedBus, 5);
        sViewsWithIds.put(R.id.routeCode, 6);
        sViewsWithIds.put(R.id.routeCodeLabel, 7);
        sViewsWithIds.put(R.id.scanEventList, 8);
        sViewsWithIds.put(R.id.vehicleInformation, 9);
        sViewsWithIds.put(R.id.vehicleInformationLabel, 10);
        sViewsWithIds.put(R.id.whereMyBusLoading, 11);
        sViewsWithIds.put(R.id.whereMyChildInformation, 12);
        sViewsWithIds.put(R.id.whereMyChildLoading, 13);
        sViewsWithIds.put(R.id.whereMyChildOutSide, 14);
        sViewsWithIds.put(R.id.whereMyChildOutSideMessage, 15);
        sViewsWithIds.put(R.id.whereMyChildOutSideNoneAction, 16);
        sViewsWithIds.put(R.id.whereMyChildToolbarBack, 17);
        sViewsWithIds.put(R.id.whereMyChildToolbarTitle, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWhereMyChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 and the 18 ids at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWhereMyChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, which takes these views by
        // position. The 0 says no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the root's tag once mapping is done. setRootTag below then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Asked outside the synchronized block, so the lock is not held while a pass is scheduled.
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
        // Every variable is ignored but reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
