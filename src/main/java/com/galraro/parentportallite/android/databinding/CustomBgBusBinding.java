/*
 * Wraps the custom_bg_bus layout, exposing its two ImageViews as final fields set once through the
 * protected constructor. Static factories either inflate the layout via
 * ViewDataBinding.inflateInternal or attach to an existing view via the base bind helper. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object-typed forms.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

public abstract class CustomBgBusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bus;

  @NonNull
  public final ImageView viewOnStreet;

  /**
   * Both arguments are ImageViews, so swapping them compiles. The order is bus then viewOnStreet,
   * and a subclass must pass them in that order.
   */
  protected CustomBgBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bus, ImageView viewOnStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bus = bus;
    this.viewOnStreet = viewOnStreet;
  }

  @NonNull
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component and no parent, the caller receives a detached root to place
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false means the inflated view has no parent yet.
    return ViewDataBinding.<CustomBgBusBinding>inflateInternal(inflater, R.layout.custom_bg_bus, null, false, component);
  }

  @NonNull
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CustomBgBusBinding>inflateInternal(inflater, R.layout.custom_bg_bus, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBgBusBinding bind(@NonNull View view) {
    // Binds a view already inflated from custom_bg_bus instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomBgBusBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding to produce; the cast narrows it to this class.
    return (CustomBgBusBinding)bind(component, view, R.layout.custom_bg_bus);
  }
}
