/*
 * Concrete binding for the two-image layout. It maps R.id.view_on_street and R.id.bus to slots 1
 * and 2, fills a three-element array from the view tree, and stores slot 0 as the root
 * LinearLayout. No variables are bound; a dirty-flag word, guarded by the object's lock, only
 * records whether a pass is pending.
 */
package com.galraro.parentportallite.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

public class CustomBgBusBindingImpl extends CustomBgBusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_on_street, 1);
    sViewsWithIds.put(R.id.bus, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CustomBgBusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 3 is root slot 0 plus the two mapped slots.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  private CustomBgBusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects bus first, so slot 2, from R.id.bus, is passed before slot 1, from
    // R.id.view_on_street.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's marker tag; setRootTag then ties this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules an initial pass, which only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with a single pending bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Reports pending work until executeBindings sets the flags to 0.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every id is reported as set, with nothing stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields, so changes never reach here with work to do.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * All ones keeps the binding pending until executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
