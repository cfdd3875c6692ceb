/*
 * Fills FragmentDistrictListBinding from an inflated view tree that also holds an included
 * fragment_no_district layout. mapBindings fills a 12-slot array. Slot 0 is the FrameLayout root,
 * slot 1 the RelativeLayout that hosts the include, slot 2 the included layout's own binding, and
 * slots 3 to 11 the views listed in sViewsWithIds. The nested binding is registered as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it, so parent and child stay in step.
 */
package com.galraro.parentportallite.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galraro.parentportallite.android.R;

public class FragmentDistrictListBindingImpl extends FragmentDistrictListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The name, index and layout arrays hold one entry per include. Here there is a single
        // include, found under the view at index 1, with its binding stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_district"},
            new int[] {2},
            new int[] {R.layout.fragment_no_district});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.districtToolBar, 3);
        sViewsWithIds.put(R.id.districtListTitle, 4);
        sViewsWithIds.put(R.id.districtAddCodeAction, 5);
        sViewsWithIds.put(R.id.districtListSwipe, 6);
        sViewsWithIds.put(R.id.districtList, 7);
        sViewsWithIds.put(R.id.districtListLoading, 8);
        sViewsWithIds.put(R.id.districtProgressBar, 9);
        sViewsWithIds.put(R.id.districtListLoadingTxt, 10);
        sViewsWithIds.put(R.id.districtLoading, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FragmentNoDistrictBinding mboundView1;

    public FragmentDistrictListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the IncludedLayouts size: indices 0 to 11, where 11 is the highest key in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDistrictListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is not cast here because it holds the included binding rather than a view; it is
        // picked up as mboundView1 below.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (ProgressBar) bindings[9]
            , (Toolbar) bindings[3]
            );
        // The RelativeLayout at index 1 is not in sViewsWithIds, so it is cleared of its tag here,
        // just as the root is.
        this.districtMainLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FragmentNoDistrictBinding) bindings[2];
        // Registers the include as a child binding so the base class treats it as part of this
        // one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means one invalidateAll refreshes both layouts.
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
        // Reports pending work if the include still has some, even when this binding's own flag is
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after clearing this binding's flag; this binding
        // writes nothing to its own views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
