/*
 * Maps the five identified views of R.layout.fragment_setting_measurement_list to typed fields. It
 * also offers static factories that inflate the layout through ViewDataBinding.inflateInternal or
 * wrap an inflated view through ViewDataBinding.bind. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() first. FragmentSettingMeasurementListBindingImpl
 * constructs the instance and passes views to the protected constructor by position.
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
 * Holds one final reference per identified view of R.layout.fragment_setting_measurement_list. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentSettingMeasurementListBinding extends ViewDataBinding {
  /**
   * Declaration order matches the bindings array slots, with measurementTitle in slot 1 through
   * settingMeasurementList in slot 5. That is why mapBindings is sized 6 with the root in slot 0.
   */
  @NonNull
  public final android.widget.TextView measurementTitle;

  @NonNull
  public final android.widget.LinearLayout progressBar;

  @NonNull
  public final android.widget.TextView saveSettingMeasurementAction;

  @NonNull
  public final android.widget.ImageView settingMeasurementBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settingMeasurementList;

  /**
   * The concrete class passes 0 for _localFieldCount, and its casts of bindings[1] to bindings[5]
   * must match this parameter order.
   */
  protected FragmentSettingMeasurementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView measurementTitle,
      android.widget.LinearLayout progressBar,
      android.widget.TextView saveSettingMeasurementAction,
      android.widget.ImageView settingMeasurementBack,
      androidx.recyclerview.widget.RecyclerView settingMeasurementList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measurementTitle = measurementTitle;
    this.progressBar = progressBar;
    this.saveSettingMeasurementAction = saveSettingMeasurementAction;
    this.settingMeasurementBack = settingMeasurementBack;
    this.settingMeasurementList = settingMeasurementList;
  }

  @NonNull
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentSettingMeasurementListBinding>inflateInternal(inflater, R.layout.fragment_setting_measurement_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is returned detached with no parent
    // layout parameters.
    return ViewDataBinding.<FragmentSettingMeasurementListBinding>inflateInternal(inflater, R.layout.fragment_setting_measurement_list, null, false, component);
  }

  public static FragmentSettingMeasurementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMeasurementListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingMeasurementListBinding)bind(component, view, R.layout.fragment_setting_measurement_list);
  }
}
