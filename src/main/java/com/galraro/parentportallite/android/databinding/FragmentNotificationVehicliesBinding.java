/*
 * Holds typed references to the eight identified views of the fragment_notification_vehiclies
 * layout, and provides static factories that inflate or bind it.
 * FragmentNotificationVehicliesBindingImpl maps the layout into a nine-slot array, keeps the root
 * FrameLayout from slot 0, and casts slots 1 to 8 into the constructor here in parameter order.
 * The view set holds a back ImageView, a loading LinearLayout, an empty-state LinearLayout with
 * its two TextViews, and a RecyclerView alongside a SwipeRefreshLayout. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_notification_vehiclies. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Holds one final reference per identified view of R.layout.fragment_notification_vehiclies. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentNotificationVehicliesBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's array, cast to TextView.
   */
  @NonNull
  public final android.widget.TextView busNotificationSettingTitle;

  /**
   * Slot 2; a separate LinearLayout from the empty-state container in slot 4.
   */
  @NonNull
  public final android.widget.LinearLayout notificationLoading;

  /**
   * Slot 3, typed ImageView rather than the LinearLayout used for the back control in
   * fragment_notification_setting.
   */
  @NonNull
  public final android.widget.ImageView notificationVehicleBackSetting;

  @NonNull
  public final android.widget.LinearLayout notificationVehicleEmpty;

  /**
   * Slot 5; the list and its SwipeRefreshLayout in slot 8 are held as separate references.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationVehicleList;

  /**
   * Slots 6 and 7 hold the no-data message and title TextViews.
   */
  @NonNull
  public final android.widget.TextView notificationVehicleNoDataMessage;

  @NonNull
  public final android.widget.TextView notificationVehicleNoDataTitle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationVehicleSwipeList;

  /**
   * Arguments arrive in the slot order 1 to 8 used by the Impl, and _localFieldCount is 0 from
   * that subclass because it tracks no observed fields.
   */
  protected FragmentNotificationVehicliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView busNotificationSettingTitle,
      android.widget.LinearLayout notificationLoading,
      android.widget.ImageView notificationVehicleBackSetting,
      android.widget.LinearLayout notificationVehicleEmpty,
      androidx.recyclerview.widget.RecyclerView notificationVehicleList,
      android.widget.TextView notificationVehicleNoDataMessage,
      android.widget.TextView notificationVehicleNoDataTitle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationVehicleSwipeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busNotificationSettingTitle = busNotificationSettingTitle;
    this.notificationLoading = notificationLoading;
    this.notificationVehicleBackSetting = notificationVehicleBackSetting;
    this.notificationVehicleEmpty = notificationVehicleEmpty;
    this.notificationVehicleList = notificationVehicleList;
    this.notificationVehicleNoDataMessage = notificationVehicleNoDataMessage;
    this.notificationVehicleNoDataTitle = notificationVehicleNoDataTitle;
    this.notificationVehicleSwipeList = notificationVehicleSwipeList;
  }

  /**
   * Adds the default component and forwards root and attachToRoot unchanged to the deprecated
   * overload.
   */
  @NonNull
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationVehicliesBinding>inflateInternal(inflater, R.layout.fragment_notification_vehiclies, root, attachToRoot, component);
  }

  /**
   * Reaches the overload that passes a null root and attachToRoot false, so the result is left
   * unattached.
   */
  @NonNull
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationVehicliesBinding>inflateInternal(inflater, R.layout.fragment_notification_vehiclies, null, false, component);
  }

  public static FragmentNotificationVehicliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind, called with the component first and this layout's id,
   * to this type.
   */
  @Deprecated
  public static FragmentNotificationVehicliesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationVehicliesBinding)bind(component, view, R.layout.fragment_notification_vehiclies);
  }
}
