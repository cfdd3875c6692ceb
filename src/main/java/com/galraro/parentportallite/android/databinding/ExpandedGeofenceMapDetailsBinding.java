/*
 * Exposes the eleven views of the expanded_geofence_map_details layout and holds a
 * GeofenceViewModel that the layout can bind against. The view fields are final and assigned once
 * by the protected constructor. The view model is a mutable @Bindable field whose setter is left
 * to a concrete subclass, while getViewModel simply returns it. Static factories inflate
 * R.layout.expanded_geofence_map_details through ViewDataBinding.inflateInternal or attach to
 * existing views through the base bind helper. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.features.geofences.viewmodel.GeofenceViewModel;
import com.galraro.parentportallite.android.ui.view.BaseInput;

public abstract class ExpandedGeofenceMapDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandedGeofenceDetailsAddressTitle;

  @NonNull
  public final TextView expandedGeofenceDetailsAddressValue;

  @NonNull
  public final LinearLayout expandedGeofenceDetailsItem;

  @NonNull
  public final TextView expandedGeofenceDetailsNameTitle;

  @NonNull
  public final BaseInput expandedGeofenceDetailsNameValue;

  @NonNull
  public final SeekBar expandedGeofenceDetailsRadiusSeekbar;

  @NonNull
  public final TextView expandedGeofenceDetailsRadiusText;

  @NonNull
  public final TextView expandedGeofenceDetailsRadiusTitle;

  @NonNull
  public final TextView expandedGeofenceDetailsTimeTitle;

  @NonNull
  public final TextView expandedGeofenceDetailsTimeValue;

  @NonNull
  public final Button expandedGeofenceEditorSave;

  @Bindable
  protected GeofenceViewModel mViewModel;

  /**
   * View arguments arrive in alphabetical order of field name and are stored as given. Six are
   * TextViews, so their relative order must match exactly or titles and values land in each
   * other's fields.
   */
  protected ExpandedGeofenceMapDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expandedGeofenceDetailsAddressTitle,
      TextView expandedGeofenceDetailsAddressValue, LinearLayout expandedGeofenceDetailsItem,
      TextView expandedGeofenceDetailsNameTitle, BaseInput expandedGeofenceDetailsNameValue,
      SeekBar expandedGeofenceDetailsRadiusSeekbar, TextView expandedGeofenceDetailsRadiusText,
      TextView expandedGeofenceDetailsRadiusTitle, TextView expandedGeofenceDetailsTimeTitle,
      TextView expandedGeofenceDetailsTimeValue, Button expandedGeofenceEditorSave) {
    // _localFieldCount sets how many observable fields the base class will track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedGeofenceDetailsAddressTitle = expandedGeofenceDetailsAddressTitle;
    this.expandedGeofenceDetailsAddressValue = expandedGeofenceDetailsAddressValue;
    this.expandedGeofenceDetailsItem = expandedGeofenceDetailsItem;
    this.expandedGeofenceDetailsNameTitle = expandedGeofenceDetailsNameTitle;
    this.expandedGeofenceDetailsNameValue = expandedGeofenceDetailsNameValue;
    this.expandedGeofenceDetailsRadiusSeekbar = expandedGeofenceDetailsRadiusSeekbar;
    this.expandedGeofenceDetailsRadiusText = expandedGeofenceDetailsRadiusText;
    this.expandedGeofenceDetailsRadiusTitle = expandedGeofenceDetailsRadiusTitle;
    this.expandedGeofenceDetailsTimeTitle = expandedGeofenceDetailsTimeTitle;
    this.expandedGeofenceDetailsTimeValue = expandedGeofenceDetailsTimeValue;
    this.expandedGeofenceEditorSave = expandedGeofenceEditorSave;
  }

  /**
   * The concrete subclass decides how assigning the view model records it in mViewModel and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GeofenceViewModel viewModel);

  @Nullable
  public GeofenceViewModel getViewModel() {
    // Returns whatever was last set, with no defaulting.
    return mViewModel;
  }

  @NonNull
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflating with a null root and attachToRoot false yields a parentless hierarchy.
    return ViewDataBinding.<ExpandedGeofenceMapDetailsBinding>inflateInternal(inflater, R.layout.expanded_geofence_map_details, null, false, component);
  }

  @NonNull
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the layout is added as its child; otherwise
    // root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Shared endpoint for the parent-aware inflation path, naming the layout explicitly.
    return ViewDataBinding.<ExpandedGeofenceMapDetailsBinding>inflateInternal(inflater, R.layout.expanded_geofence_map_details, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandedGeofenceMapDetailsBinding bind(@NonNull View view) {
    // For views already inflated from this layout, this returns a binding over them instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExpandedGeofenceMapDetailsBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding the base lookup creates, and the result is narrowed to
    // this class.
    return (ExpandedGeofenceMapDetailsBinding)bind(component, view, R.layout.expanded_geofence_map_details);
  }
}
