/*
 * Creates or attaches the data binding for the geofence_map layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the base class lookup for a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

/**
 * Holds one final reference per identified view of R.layout.geofence_map. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class GeofenceMapBinding extends ViewDataBinding {

  /**
   * Subclasses pass the binding component, the root view and the count of locally observed fields
   * straight to ViewDataBinding.
   */
  protected GeofenceMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GeofenceMapBinding>inflateInternal(inflater, R.layout.geofence_map, root, attachToRoot, component);
  }

  @NonNull
  public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no layout parameters from a parent.
    return ViewDataBinding.<GeofenceMapBinding>inflateInternal(inflater, R.layout.geofence_map, null, false, component);
  }

  public static GeofenceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofenceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the geofence_map id, so view should be that layout's root.
    return (GeofenceMapBinding)bind(component, view, R.layout.geofence_map);
  }
}
