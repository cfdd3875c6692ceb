/*
 * Exposes the five identified views of the fragment_notification_setting layout as final fields,
 * plus inflate and bind factories for that layout. FragmentNotificationSettingBindingImpl maps the
 * layout into a six-slot array and hands slots 1 to 5 to the constructor in declaration order. It
 * keeps the root FrameLayout from slot 0 privately. Each public factory either supplies
 * DataBindingUtil.getDefaultComponent() or takes a caller's component, and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_notification_setting.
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
 * Holds one final reference per identified view of R.layout.fragment_notification_setting. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's array; it is typed as a LinearLayout, so the view carrying this id in the
   * layout must be one, or the Impl's cast fails.
   */
  @NonNull
  public final android.widget.LinearLayout notificationBackSetting;

  /**
   * Slot 2, the only SwitchCompat here; slots 3, 4 and 5 are the scans option, title and vehicles
   * option TextViews.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat notificationSettingEnable;

  @NonNull
  public final android.widget.TextView notificationSettingScansOption;

  @NonNull
  public final android.widget.TextView notificationSettingTitle;

  @NonNull
  public final android.widget.TextView notificationSettingVehiclesOption;

  /**
   * The parameter order must match the order in which FragmentNotificationSettingBindingImpl casts
   * bindings[1] through bindings[5]; swapping two TextView parameters would compile but bind the
   * wrong views.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout notificationBackSetting,
      androidx.appcompat.widget.SwitchCompat notificationSettingEnable,
      android.widget.TextView notificationSettingScansOption,
      android.widget.TextView notificationSettingTitle,
      android.widget.TextView notificationSettingVehiclesOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBackSetting = notificationBackSetting;
    this.notificationSettingEnable = notificationSettingEnable;
    this.notificationSettingScansOption = notificationSettingScansOption;
    this.notificationSettingTitle = notificationSettingTitle;
    this.notificationSettingVehiclesOption = notificationSettingVehiclesOption;
  }

  /**
   * Passes root and attachToRoot through unchanged and adds the default component.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root with attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes first in the inherited bind call, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
