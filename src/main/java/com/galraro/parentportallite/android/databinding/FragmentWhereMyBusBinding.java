/*
 * Exposes the twenty-five identified views of R.layout.fragment_where_my_bus as typed public
 * fields, among them two RecyclerViews, a SwitchCompat and several LinearLayout containers. A
 * caller gets an instance through an inflate overload, all of which end in
 * ViewDataBinding.inflateInternal with this layout id, or through bind on a view tree already
 * inflated from that layout. FragmentWhereMyBusBindingImpl then looks up each view by id, casts it
 * by slot number and passes the results, in slot order, to the protected constructor. The
 * non-deprecated overloads differ from the deprecated ones only in supplying
 * DataBindingUtil.getDefaultComponent().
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
 * Holds one final reference per identified view of R.layout.fragment_where_my_bus. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentWhereMyBusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView alertZone;

  @NonNull
  public final android.widget.LinearLayout alertZoneBottomSheet;

  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.TextView emptyAlertZone;

  @NonNull
  public final android.widget.ImageButton geofenceMapAddButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView geofenceMapList;

  @NonNull
  public final android.widget.LinearLayout layoutVehicleInformation;

  @NonNull
  public final android.widget.TextView routeCode;

  @NonNull
  public final android.widget.TextView routeCodeLabel;

  @NonNull
  public final android.widget.LinearLayout vehicleBottomSheet;

  @NonNull
  public final android.widget.TextView vehicleInformation;

  @NonNull
  public final android.widget.TextView vehicleInformationLabel;

  @NonNull
  public final android.widget.LinearLayout whereMyBusLoading;

  @NonNull
  public final android.widget.ImageView whereMyBusMoreOption;

  @NonNull
  public final android.widget.ImageView whereMyBusMyCurrentLocation;

  @NonNull
  public final android.widget.LinearLayout whereMyBusMyMainNotificationSetting;

  /**
   * The only SwitchCompat here; the Impl casts slot 17 to this androidx.appcompat type, so the
   * view in the layout must be one or the cast fails.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat whereMyBusMyNotificationSetting;

  @NonNull
  public final android.widget.TextView whereMyBusMyNotificationSettingText;

  @NonNull
  public final android.widget.TextView whereMyBusNotFound;

  @NonNull
  public final android.widget.LinearLayout whereMyBusOutSide;

  @NonNull
  public final android.widget.TextView whereMyBusOutSideMessage;

  @NonNull
  public final android.widget.ImageView whereMyBusOutSideNoneAction;

  @NonNull
  public final android.widget.TextView whereMyBusTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView whereMyBusVehicleList;

  @NonNull
  public final android.widget.TextView whereMyBusVehicleListEmpty;

  /**
   * The twenty-five view parameters follow the Impl's slots 1 to 25 in order, from alertZone in
   * slot 1 to whereMyBusVehicleListEmpty in slot 25. Adding, removing or reordering one here must
   * be matched by the casts in FragmentWhereMyBusBindingImpl, or a view reaches the wrong field or
   * fails its cast.
   */
  protected FragmentWhereMyBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView alertZone,
      android.widget.LinearLayout alertZoneBottomSheet,
      android.widget.TextView close,
      android.widget.TextView emptyAlertZone,
      android.widget.ImageButton geofenceMapAddButton,
      androidx.recyclerview.widget.RecyclerView geofenceMapList,
      android.widget.LinearLayout layoutVehicleInformation,
      android.widget.TextView routeCode,
      android.widget.TextView routeCodeLabel,
      android.widget.LinearLayout vehicleBottomSheet,
      android.widget.TextView vehicleInformation,
      android.widget.TextView vehicleInformationLabel,
      android.widget.LinearLayout whereMyBusLoading,
      android.widget.ImageView whereMyBusMoreOption,
      android.widget.ImageView whereMyBusMyCurrentLocation,
      android.widget.LinearLayout whereMyBusMyMainNotificationSetting,
      androidx.appcompat.widget.SwitchCompat whereMyBusMyNotificationSetting,
      android.widget.TextView whereMyBusMyNotificationSettingText,
      android.widget.TextView whereMyBusNotFound,
      android.widget.LinearLayout whereMyBusOutSide,
      android.widget.TextView whereMyBusOutSideMessage,
      android.widget.ImageView whereMyBusOutSideNoneAction,
      android.widget.TextView whereMyBusTitle,
      androidx.recyclerview.widget.RecyclerView whereMyBusVehicleList,
      android.widget.TextView whereMyBusVehicleListEmpty) {
    // Runs first as Java requires; the Impl passes 0 local fields because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertZone = alertZone;
    this.alertZoneBottomSheet = alertZoneBottomSheet;
    this.close = close;
    this.emptyAlertZone = emptyAlertZone;
    this.geofenceMapAddButton = geofenceMapAddButton;
    this.geofenceMapList = geofenceMapList;
    this.layoutVehicleInformation = layoutVehicleInformation;
    this.routeCode = routeCode;
    this.routeCodeLabel = routeCodeLabel;
    this.vehicleBottomSheet = vehicleBottomSheet;
    this.vehicleInformation = vehicleInformation;
    this.vehicleInformationLabel = vehicleInformationLabel;
    this.whereMyBusLoading = whereMyBusLoading;
    this.whereMyBusMoreOption = whereMyBusMoreOption;
    this.whereMyBusMyCurrentLocation = whereMyBusMyCurrentLocation;
    this.whereMyBusMyMainNotificationSetting = whereMyBusMyMainNotificationSetting;
    this.whereMyBusMyNotificationSetting = whereMyBusMyNotificationSetting;
    this.whereMyBusMyNotificationSettingText = whereMyBusMyNotificationSettingText;
    this.whereMyBusNotFound = whereMyBusNotFound;
    this.whereMyBusOutSide = whereMyBusOutSide;
    this.whereMyBusOutSideMessage = whereMyBusOutSideMessage;
    this.whereMyBusOutSideNoneAction = whereMyBusOutSideNoneAction;
    this.whereMyBusTitle = whereMyBusTitle;
    this.whereMyBusVehicleList = whereMyBusVehicleList;
    this.whereMyBusVehicleListEmpty = whereMyBusVehicleListEmpty;
  }

  @NonNull
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWhereMyBusBinding>inflateInternal(inflater, R.layout.fragment_where_my_bus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must place it in a container.
    return ViewDataBinding.<FragmentWhereMyBusBinding>inflateInternal(inflater, R.layout.fragment_where_my_bus, null, false, component);
  }

  public static FragmentWhereMyBusBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhereMyBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call yields a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (FragmentWhereMyBusBinding)bind(component, view, R.layout.fragment_where_my_bus);
  }
}
