/*
 * Gives typed access to the ten identified views of the vehicle link list layout, among them a
 * RecyclerView, a SwipeRefreshLayout, a search EditText and loading and empty containers. The
 * binding is created by inflating the layout or by binding a view that already holds it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding. The resulting FragmentLinkVehicleListBindingImpl maps an
 * 11-slot array, with its FrameLayout root at slot 0, and casts slots 1 to 10 into the constructor
 * here.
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
 * Holds one final reference per identified view of R.layout.fragment_link_vehicle_list. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentLinkVehicleListBinding extends ViewDataBinding {
  /**
   * Because the fields are public, callers reach views directly, as in binding.vehicleLinkList,
   * with no id lookup at use time.
   */
  @NonNull
  public final android.widget.TextView chooseBusLoadingTxt;

  @NonNull
  public final android.widget.TextView chooseBusTitle;

  @NonNull
  public final android.widget.TextView doneLinkBusAction;

  @NonNull
  public final android.widget.ImageView vehicleLinkBack;

  @NonNull
  public final android.widget.LinearLayout vehicleLinkEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vehicleLinkList;

  @NonNull
  public final android.widget.LinearLayout vehicleLinkLoading;

  @NonNull
  public final android.widget.TextView vehicleLinkNoDataMessage;

  @NonNull
  public final android.widget.EditText vehicleLinkSearchEdt;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout vehicleLinkSwipeList;

  /**
   * Parameter order mirrors the Impl's casts of bindings[1] to bindings[10]. For example,
   * vehicleLinkSearchEdt is slot 9 and cast to EditText, and vehicleLinkSwipeList is slot 10.
   * Reordering here without changing the Impl would mismatch views or throw ClassCastException.
   */
  protected FragmentLinkVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chooseBusLoadingTxt,
      android.widget.TextView chooseBusTitle,
      android.widget.TextView doneLinkBusAction,
      android.widget.ImageView vehicleLinkBack,
      android.widget.LinearLayout vehicleLinkEmpty,
      androidx.recyclerview.widget.RecyclerView vehicleLinkList,
      android.widget.LinearLayout vehicleLinkLoading,
      android.widget.TextView vehicleLinkNoDataMessage,
      android.widget.EditText vehicleLinkSearchEdt,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout vehicleLinkSwipeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBusLoadingTxt = chooseBusLoadingTxt;
    this.chooseBusTitle = chooseBusTitle;
    this.doneLinkBusAction = doneLinkBusAction;
    this.vehicleLinkBack = vehicleLinkBack;
    this.vehicleLinkEmpty = vehicleLinkEmpty;
    this.vehicleLinkList = vehicleLinkList;
    this.vehicleLinkLoading = vehicleLinkLoading;
    this.vehicleLinkNoDataMessage = vehicleLinkNoDataMessage;
    this.vehicleLinkSearchEdt = vehicleLinkSearchEdt;
    this.vehicleLinkSwipeList = vehicleLinkSwipeList;
  }

  @NonNull
  public static FragmentLinkVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends
    // layout parameters, and a null root lends none.
    return ViewDataBinding.<FragmentLinkVehicleListBinding>inflateInternal(inflater, R.layout.fragment_link_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is detached and has no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<FragmentLinkVehicleListBinding>inflateInternal(inflater, R.layout.fragment_link_vehicle_list, null, false, component);
  }

  public static FragmentLinkVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id. The view must come from
    // fragment_link_vehicle_list.
    return (FragmentLinkVehicleListBinding)bind(component, view, R.layout.fragment_link_vehicle_list);
  }
}
