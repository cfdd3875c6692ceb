/*
 * Gives typed access to the identified views of R.layout.fragment_scan_notification_settings, and
 * static ways to get a binding either by inflating that layout or by wrapping a view that is
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * FragmentScanNotificationSettingsBindingImpl builds the instance and passes the views to the
 * protected constructor in a fixed order.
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
 * Holds one final reference per identified view of R.layout.fragment_scan_notification_settings. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentScanNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Fields are filled from the concrete class's bindings array in declaration order. This one
   * comes from slot 1, where R.id.isEnabled is mapped, and the order runs to turnOnOffTitle in
   * slot 9. Slot 0 holds the root FrameLayout and has no field here.
   */
  @NonNull
  public final android.widget.LinearLayout isEnabled;

  @NonNull
  public final android.widget.TextView scanHistoryNotificationTitle;

  @NonNull
  public final android.widget.ImageView scanNotificationBackSetting;

  @NonNull
  public final android.widget.LinearLayout scanNotificationEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scanNotificationList;

  @NonNull
  public final android.widget.LinearLayout scanNotificationLoading;

  @NonNull
  public final android.widget.TextView scanNotificationNoDataMessage;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout scanNotificationSwipeList;

  @NonNull
  public final android.widget.TextView turnOnOffTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the concrete
   * class passes 0. The view parameters must keep the same order as the concrete constructor's
   * casts of bindings[1] to bindings[9], or a view lands in the wrong field or a cast fails.
   */
  protected FragmentScanNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout isEnabled,
      android.widget.TextView scanHistoryNotificationTitle,
      android.widget.ImageView scanNotificationBackSetting,
      android.widget.LinearLayout scanNotificationEmpty,
      androidx.recyclerview.widget.RecyclerView scanNotificationList,
      android.widget.LinearLayout scanNotificationLoading,
      android.widget.TextView scanNotificationNoDataMessage,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout scanNotificationSwipeList,
      android.widget.TextView turnOnOffTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isEnabled = isEnabled;
    this.scanHistoryNotificationTitle = scanHistoryNotificationTitle;
    this.scanNotificationBackSetting = scanNotificationBackSetting;
    this.scanNotificationEmpty = scanNotificationEmpty;
    this.scanNotificationList = scanNotificationList;
    this.scanNotificationLoading = scanNotificationLoading;
    this.scanNotificationNoDataMessage = scanNotificationNoDataMessage;
    this.scanNotificationSwipeList = scanNotificationSwipeList;
    this.turnOnOffTitle = turnOnOffTitle;
  }

  @NonNull
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id drives both the inflation and the choice of binding class. With attachToRoot
    // false, root only supplies layout parameters and the inflated view is returned unattached.
    return ViewDataBinding.<FragmentScanNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_scan_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<FragmentScanNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_scan_notification_settings, null, false, component);
  }

  public static FragmentScanNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the layout id decides which binding
    // class is built before the cast.
    return (FragmentScanNotificationSettingsBinding)bind(component, view, R.layout.fragment_scan_notification_settings);
  }
}
