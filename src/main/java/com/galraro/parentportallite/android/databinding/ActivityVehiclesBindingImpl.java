/*
 * Concrete vehicles binding that resolves all fifteen views into the parent's fields once and
 * carries no bound variables. A static map assigns each key a slot. mapBindings fills a 16-element
 * array from the view tree, and the private constructor casts each slot to the field's type,
 * keeping slot 0 as the root FrameLayout. A single dirty-flag word, guarded by synchronized
 * blocks, tracks whether a binding pass is pending.
 */
package com.galraro.parentportallite.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

public class ActivityVehiclesBindingImpl extends ActivityVehiclesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included binding layouts exist here, hence null.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.vehiclesToolbar lands in slot 1, which the constructor passes as the last argument,
    // vehiclesToolbar.
    sViewsWithIds.put(R.id.vehiclesToolbar, 1);
    sViewsWithIds.put(2131297196, 2);
    sViewsWithIds.put(2131296509, 3);
    sViewsWithIds.put(2131297216, 4);
    sViewsWithIds.put(2131296558, 5);
    sViewsWithIds.put(2131297214, 6);
    sViewsWithIds.put(2131297198, 7);
    sViewsWithIds.put(2131297213, 8);
    sViewsWithIds.put(2131297217, 9);
    sViewsWithIds.put(2131297212, 10);
    sViewsWithIds.put(2131297210, 11);
    sViewsWithIds.put(R.id.vehiclesListLoading, 12);
    sViewsWithIds.put(R.id.districtProgressBar, 13);
    sViewsWithIds.put(2131296514, 14);
    sViewsWithIds.put(2131297211, 15);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityVehiclesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 16 covers root slot 0 plus slots 1 to 15 from the map. Any new mapped slot must stay below
    // this count.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
  }
  private ActivityVehiclesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the parent constructor. As a worked case, R.id.vehiclesListLoading goes to
    // slot 12 and bindings[12] is passed as vehiclesListLoading; R.id.districtProgressBar goes to
    // slot 13 and becomes districtProgressBar.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the root's marker tag before setRootTag stores this binding on it for later lookup
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Triggers an initial pending pass; executeBindings only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit, replacing the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    // The rebind runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction or invalidateAll until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and stores nothing; the layout has no variables.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has no bindings to evaluate, so clearing the flags is all it does.
        mDirtyFlags = 0;
    }
  }

  /**
   * All ones marks the binding pending from the moment the object exists.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
