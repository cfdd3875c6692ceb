/*
 * Concrete registration binding that locates the layout's views once, at construction, and has no
 * variables or expressions to evaluate. sViewsWithIds maps each key to a slot in the array that
 * mapBindings fills while walking the view tree. The private constructor then casts slots 1 to 17
 * into the parent's fields and slot 0 into the root FrameLayout. mDirtyFlags is the only mutable
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each
 * under the object's lock.
 */
package com.galraro.parentportallite.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other binding layouts, so mapBindings receives null for includes.
    sIncludes = null;
    // Each put pairs a key with a slot index; the index, not the key, decides which constructor
    // argument receives the view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296922, 1);
    sViewsWithIds.put(2131296843, 2);
    sViewsWithIds.put(2131296573, 3);
    sViewsWithIds.put(2131296926, 4);
    sViewsWithIds.put(2131296706, 5);
    sViewsWithIds.put(2131296927, 6);
    sViewsWithIds.put(2131297142, 7);
    sViewsWithIds.put(2131296925, 8);
    sViewsWithIds.put(2131296869, 9);
    sViewsWithIds.put(2131296929, 10);
    sViewsWithIds.put(2131297039, 11);
    sViewsWithIds.put(2131296443, 12);
    sViewsWithIds.put(2131296930, 13);
    sViewsWithIds.put(2131297040, 14);
    sViewsWithIds.put(2131296938, 15);
    sViewsWithIds.put(2131296931, 16);
    sViewsWithIds.put(2131296928, 17);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 18 is the array length: slot 0 for the root plus 17 mapped slots. A new mapped entry needs
    // both a put and a larger count, or its slot falls outside the array.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
  }
  private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, the view in slot
    // 12 becomes confirmRegistrationTitle, and slot 1 becomes registrationBackAction. The 0 means
    // no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[8]
        , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[4]
        , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[6]
        , (android.widget.LinearLayout) bindings[17]
        , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[10]
        , (com.galraro.parentportallite.android.ui.view.BaseInput) bindings[13]
        , (android.widget.Button) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the marker tag on the root; setRootTag then records this binding on the root so later
    // lookups from the view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, even though executeBindings writes
    // nothing to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables. This overwrites the all-ones
        // initializer during construction.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the scheduled executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every variable id as accepted without storing anything, since this layout declares
      // no variables.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero tracked fields, no observable change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flags are reset; no view property is written.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all ones so the binding counts as pending before the constructor's invalidateAll
   * narrows the value to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
