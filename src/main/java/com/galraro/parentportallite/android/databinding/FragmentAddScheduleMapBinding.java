/*
 * Declares final handles to eight views of the add-schedule map layout, plus static factories that
 * inflate or bind it. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which builds the concrete subclass, and the subclass fills the fields through
 * the protected constructor.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galraro.parentportallite.android.R;

public abstract class FragmentAddScheduleMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTransportationMapSave;

  @NonNull
  public final TextView addTransportationMapToolbarTitle;

  @NonNull
  public final TextView addTransportationMapValue;

  @NonNull
  public final LinearLayout backAddTransportationToolbar;

  @NonNull
  public final ImageView geofenceDetailsCenterMarker;

  @NonNull
  public final FrameLayout geofenceDetailsMapLayout;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass must pass views in this parameter order; views of the same type in swapped
   * positions would land in the wrong fields without any error.
   */
  protected FragmentAddScheduleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTransportationMapSave, TextView addTransportationMapToolbarTitle,
      TextView addTransportationMapValue, LinearLayout backAddTransportationToolbar,
      ImageView geofenceDetailsCenterMarker, FrameLayout geofenceDetailsMapLayout,
      AppBarLayout mapViewAppBar, Toolbar toolbar) {
    // The base constructor runs first, as Java requires, and each field is final, so a view is
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTransportationMapSave = addTransportationMapSave;
    this.addTransportationMapToolbarTitle = addTransportationMapToolbarTitle;
    this.addTransportationMapValue = addTransportationMapValue;
    this.backAddTransportationToolbar = backAddTransportationToolbar;
    this.geofenceDetailsCenterMarker = geofenceDetailsCenterMarker;
    this.geofenceDetailsMapLayout = geofenceDetailsMapLayout;
    this.mapViewAppBar = mapViewAppBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, root supplies layout parameters and, when attachToRoot is true,
    // becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddScheduleMapBinding>inflateInternal(inflater, R.layout.fragment_add_schedule_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentAddScheduleMapBinding>inflateInternal(inflater, R.layout.fragment_add_schedule_map, null, false, component);
  }

  public static FragmentAddScheduleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddScheduleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects a binding made for
    // fragment_add_schedule_map.
    return (FragmentAddScheduleMapBinding)bind(component, view, R.layout.fragment_add_schedule_map);
  }
}
