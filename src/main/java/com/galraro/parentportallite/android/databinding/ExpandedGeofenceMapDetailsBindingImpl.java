/*
 * Connects a geofence view model to a details layout, writing the geofence's address and time
 * range into two text views and its radius into a seek bar. setViewModel stores the model and sets
 * a dirty bit. executeBindings then reads viewModel.getGeofence(), observes that LiveData as local
 * field 0, and writes the views. onFieldChange turns each LiveData update into another dirty bit.
 * All dirty state sits in mDirtyFlags and is touched only under the instance lock.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.features.geofences.viewmodel.GeofenceViewModel;

public class ExpandedGeofenceMapDetailsBindingImpl extends ExpandedGeofenceMapDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slots 4 to 10 are views
        // reached only by id, while slots 0 to 3 are the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296544, 4);
        sViewsWithIds.put(2131296547, 5);
        sViewsWithIds.put(2131296548, 6);
        sViewsWithIds.put(2131296552, 7);
        sViewsWithIds.put(2131296551, 8);
        sViewsWithIds.put(2131296550, 9);
        sViewsWithIds.put(2131296554, 10);
    }

    public ExpandedGeofenceMapDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExpandedGeofenceMapDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the LiveData registered as id 0 in
        // executeBindings; the views must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[6]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            );
        this.expandedGeofenceDetailsAddressValue.setTag(null);
        this.expandedGeofenceDetailsItem.setTag(null);
        this.expandedGeofenceDetailsRadiusSeekbar.setTag(null);
        this.expandedGeofenceDetailsTimeValue.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because executeBindings tests the 0x7 mask and
                // rewrites every view when any bit is set.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the view model; a value of another type throws ClassCastException, and any other
        // id returns false to report it was not handled.
        if (1 == variableId) {
            setViewModel((GeofenceViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeofenceViewModel ViewModel) {
        // The field is written before the lock is taken; bit 0x2 then records the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGeofence((androidx.lifecycle.MutableLiveData<com.galraro.parentportallite.android.features.wheremybus.entity.Geofence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGeofence(androidx.lifecycle.MutableLiveData<com.galraro.parentportallite.android.features.wheremybus.entity.Geofence> ViewModelGeofence, int fieldId) {
        // Field id 0 means the LiveData value changed; setting 0x1 and returning true lets the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.galraro.parentportallite.android.features.wheremybus.entity.Geofence> viewModelGeofence = null;
        com.galraro.parentportallite.android.features.wheremybus.entity.Geofence geofenceProp1 = null;
        int geofenceToRadiusInt0 = 0;
        com.galraro.parentportallite.android.features.geofences.viewmodel.GeofenceViewModel viewModel = mViewModel;
        java.lang.String geofenceProp0Address = null;
        java.lang.String geofenceToTimeRangeString2 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.geofence
                    viewModelGeofence = viewModel.getGeofence();
                }
                // Runs on every pass: with no view model it receives null and stops observing the
                // previous LiveData, otherwise it observes the current one.
                updateLiveDataRegistration(0, viewModelGeofence);


                if (viewModelGeofence != null) {
                    // read viewModel.geofence.getValue()
                    geofenceProp1 = viewModelGeofence.getValue();
                }


                // With no geofence the defaults stay, so both texts are set to null and the seek
                // bar goes to 0 rather than keeping the old value.
                if (geofenceProp1 != null) {
                    // read viewModel.geofence.getValue().address
                    geofenceProp0Address = geofenceProp1.getAddress();
                    // read viewModel.geofence.getValue().toRadiusInt()
                    geofenceToRadiusInt0 = geofenceProp1.toRadiusInt();

                        // read viewModel.geofence.getValue().toTimeRangeString(getRoot().getContext())
                        geofenceToTimeRangeString2 = geofenceProp1.toTimeRangeString(getRoot().getContext());

                }
        }
        // Same 0x7 mask, so every dirty combination rewrites all three views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandedGeofenceDetailsAddressValue, geofenceProp0Address);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.expandedGeofenceDetailsRadiusSeekbar, geofenceToRadiusInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandedGeofenceDetailsTimeValue, geofenceToTimeRangeString2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.geofence
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
