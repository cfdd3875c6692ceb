/*
 * Gives typed access to the fifteen views of the activity_vehicles layout and supplies the static
 * factories that create or attach such a binding. The fields are final and set once by the
 * protected constructor, which a concrete subclass calls after locating each view. Inflation goes
 * through ViewDataBinding.inflateInternal, and attaching to existing views goes through the base
 * bind helper, both with R.layout.activity_vehicles. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variants.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galraro.parentportallite.android.R;

public abstract class ActivityVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final TextView districtNameList;

  @NonNull
  public final ProgressBar districtProgressBar;

  @NonNull
  public final TextView districtVehicleLoading;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageButton vehicleBackToDistrictToolbar;

  @NonNull
  public final RelativeLayout vehicleEmpty;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final LinearLayout vehicleLoading;

  @NonNull
  public final RelativeLayout vehicleMainLayout;

  @NonNull
  public final TextView vehicleNoDataMessage;

  @NonNull
  public final TextView vehicleRevoke;

  @NonNull
  public final EditText vehicleSearchEdt;

  @NonNull
  public final SwipeRefreshLayout vehicleSwipeList;

  @NonNull
  public final LinearLayout vehiclesListLoading;

  @NonNull
  public final Toolbar vehiclesToolbar;

  /**
   * Arguments are taken in alphabetical order of field name. Several share a type, for instance
   * five TextViews and two LinearLayouts and two RelativeLayouts, so callers must keep the exact
   * order or views end up in the wrong fields without a compile error.
   */
  protected ActivityVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView districtNameList, ProgressBar districtProgressBar, TextView districtVehicleLoading,
      TextView expirationDate, ImageButton vehicleBackToDistrictToolbar,
      RelativeLayout vehicleEmpty, RecyclerView vehicleList, LinearLayout vehicleLoading,
      RelativeLayout vehicleMainLayout, TextView vehicleNoDataMessage, TextView vehicleRevoke,
      EditText vehicleSearchEdt, SwipeRefreshLayout vehicleSwipeList,
      LinearLayout vehiclesListLoading, Toolbar vehiclesToolbar) {
    // The count passed up sets how many observable fields the base class watches; the subclass in
    // this package uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.districtNameList = districtNameList;
    this.districtProgressBar = districtProgressBar;
    this.districtVehicleLoading = districtVehicleLoading;
    this.expirationDate = expirationDate;
    this.vehicleBackToDistrictToolbar = vehicleBackToDistrictToolbar;
    this.vehicleEmpty = vehicleEmpty;
    this.vehicleList = vehicleList;
    this.vehicleLoading = vehicleLoading;
    this.vehicleMainLayout = vehicleMainLayout;
    this.vehicleNoDataMessage = vehicleNoDataMessage;
    this.vehicleRevoke = vehicleRevoke;
    this.vehicleSearchEdt = vehicleSearchEdt;
    this.vehicleSwipeList = vehicleSwipeList;
    this.vehiclesListLoading = vehiclesListLoading;
    this.vehiclesToolbar = vehiclesToolbar;
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: the returned root is detached and must be added to a hierarchy
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Null root and attachToRoot false inflate the layout standalone, matching the one-argument
    // overload above.
    return ViewDataBinding.<ActivityVehiclesBinding>inflateInternal(inflater, R.layout.activity_vehicles, null, false, component);
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the new layout becomes a child of root;
    // otherwise root, if given, only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // This and the two-argument variant are the only places that name the layout for inflation.
    return ViewDataBinding.<ActivityVehiclesBinding>inflateInternal(inflater, R.layout.activity_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehiclesBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_vehicles; it builds or returns the binding
    // for it rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVehiclesBinding bind(@NonNull View view, Object component) {
    // The layout id tells the base lookup which binding to create, and the result is cast down to
    // this type.
    return (ActivityVehiclesBinding)bind(component, view, R.layout.activity_vehicles);
  }
}
