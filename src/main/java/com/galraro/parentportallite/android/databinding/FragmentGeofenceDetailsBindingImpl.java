/*
 * Binds the geofence details screen, whose only variable, the view model, is handed to an included
 * panel layout. mapBindings fills a seven-slot array once. The constructor casts those slots to
 * the parent's view fields and keeps the include's binding. setViewModel sets dirty bit 0x1, and
 * invalidateAll sets 0x2 and also invalidates the include. Either bit makes executeBindings push
 * mViewModel into the include before running the include's own bindings.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.features.geofences.viewmodel.GeofenceViewModel;

/**
 * Concrete binding for the alert-zone editor screen. Its only variable, the view model, is passed
 * on to the included editor panel (expanded_geofence_map_details), which binds the zone's fields.
 */
public class FragmentGeofenceDetailsBindingImpl extends FragmentGeofenceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the panel that holds the include, 2 the included binding and 3 to
        // 6 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, the panel, and its binding is stored in slot 2. The
        // array size of 7 covers slots 0 to 6.
        sIncludes.setIncludes(1,
            new String[] {"expanded_geofence_map_details"},
            new int[] {2},
            new int[] {R.layout.expanded_geofence_map_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backWhereMyBusToolbar, 3);
        sViewsWithIds.put(R.id.geofenceEditorToolbarTitle, 4);
        sViewsWithIds.put(R.id.geofenceDetailsCenterMarker, 5);
        sViewsWithIds.put(R.id.geofencingLoading, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final ExpandedGeofenceMapDetailsBinding mboundView1;

    public FragmentGeofenceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGeofenceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tag that mapBindings read, so the panel's tag is null once bound, as the
        // root's is below.
        this.geofenceDetailsPanel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExpandedGeofenceMapDetailsBinding) bindings[2];
        // Marks the include as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so bit 0x1 is dropped, but executeBindings tests 0x3 and
                // still pushes the view model. After construction the flags are 0x2, and 0x2 & 0x3
                // is nonzero, so the include gets mViewModel even while it is null.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        return mboundView1.hasPendingBindings();
    }

    /** Id 1 is the viewModel variable; any other id returns false. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galraro.parentportallite.android.BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException, while null passes.
            setViewModel((GeofenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeofenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives. The setter then notifies
            // listeners of BR.viewModel before asking for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galraro.parentportallite.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware expressions in it follow this
        // screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel during this pass sets a new
            // bit, which the next pass handles.
            mDirtyFlags = 0;
        }
        GeofenceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setViewModel(viewModel);
        }
        // Runs whatever the bits were, so the include's own pending changes are executed in this
        // pass too.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
