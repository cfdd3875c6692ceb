/*
 * Declares typed fields for the identified views of the fragment_geofence_details layout, plus a
 * view-model variable that a subclass binds through setViewModel. Instances come only from the
 * static inflate and bind methods. These hand the layout id to ViewDataBinding and cast the result
 * to this type, and the forms without a component argument pass DataBindingUtil's default
 * component. The view fields are final and set once in the constructor. mViewModel is protected so
 * that the subclass's setter can store into it.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.features.geofences.viewmodel.GeofenceViewModel;

/**
 * Holds the identified views of R.layout.fragment_geofence_details and its GeofenceViewModel
 * variable, which the concrete subclass hands on to the included editor panel.
 */
public abstract class FragmentGeofenceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backWhereMyBusToolbar;

  @NonNull
  public final ImageView geofenceDetailsCenterMarker;

  @NonNull
  public final LinearLayout geofenceDetailsPanel;

  @NonNull
  public final TextView geofenceEditorToolbarTitle;

  @NonNull
  public final LinearLayout geofencingLoading;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns it without any check.
   */
  @Bindable
  protected GeofenceViewModel mViewModel;

  /**
   * Only stores the views it is given, so the caller must already have found them and must pass
   * them in this order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentGeofenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backWhereMyBusToolbar, ImageView geofenceDetailsCenterMarker,
      LinearLayout geofenceDetailsPanel, TextView geofenceEditorToolbarTitle,
      LinearLayout geofencingLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backWhereMyBusToolbar = backWhereMyBusToolbar;
    this.geofenceDetailsCenterMarker = geofenceDetailsCenterMarker;
    this.geofenceDetailsPanel = geofenceDetailsPanel;
    this.geofenceEditorToolbarTitle = geofenceEditorToolbarTitle;
    this.geofencingLoading = geofencingLoading;
  }

  /**
   * Abstract so that the concrete binding can mark itself dirty and push the value on to its
   * included layout.
   */
  public abstract void setViewModel(@Nullable GeofenceViewModel viewModel);

  @Nullable
  public GeofenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofenceDetailsBinding>inflateInternal(inflater, R.layout.fragment_geofence_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentGeofenceDetailsBinding>inflateInternal(inflater, R.layout.fragment_geofence_details, null, false, component);
  }

  public static FragmentGeofenceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_geofence_details, and the result is cast to this
   * class.
   */
  @Deprecated
  public static FragmentGeofenceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeofenceDetailsBinding)bind(component, view, R.layout.fragment_geofence_details);
  }
}
