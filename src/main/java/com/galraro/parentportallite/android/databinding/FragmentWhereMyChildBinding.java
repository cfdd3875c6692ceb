/*
 * Exposes the eighteen identified views of R.layout.fragment_where_my_child as typed public
 * fields, including a RelativeLayout, a RecyclerView and two ImageViews. A caller gets an instance
 * from an inflate overload, each ending in ViewDataBinding.inflateInternal with this layout id, or
 * from bind on a view tree already inflated from that layout. FragmentWhereMyChildBindingImpl
 * finds each view by id, casts it by slot number and hands the results in slot order to the
 * protected constructor.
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
 * Holds one final reference per identified view of R.layout.fragment_where_my_child. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentWhereMyChildBinding extends ViewDataBinding {
  /**
   * The annotation is not enforced here; the constructor keeps each argument as passed.
   */
  @NonNull
  public final android.widget.RelativeLayout bottomSheet;

  @NonNull
  public final android.widget.TextView emptyEvent;

  @NonNull
  public final android.widget.TextView event;

  @NonNull
  public final android.widget.LinearLayout layoutVehicleInformation;

  @NonNull
  public final android.widget.TextView noLinkedBus;

  @NonNull
  public final android.widget.TextView routeCode;

  @NonNull
  public final android.widget.TextView routeCodeLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scanEventList;

  @NonNull
  public final android.widget.TextView vehicleInformation;

  @NonNull
  public final android.widget.TextView vehicleInformationLabel;

  @NonNull
  public final android.widget.LinearLayout whereMyBusLoading;

  @NonNull
  public final android.widget.LinearLayout whereMyChildInformation;

  @NonNull
  public final android.widget.LinearLayout whereMyChildLoading;

  @NonNull
  public final android.widget.LinearLayout whereMyChildOutSide;

  @NonNull
  public final android.widget.TextView whereMyChildOutSideMessage;

  @NonNull
  public final android.widget.ImageView whereMyChildOutSideNoneAction;

  @NonNull
  public final android.widget.ImageView whereMyChildToolbarBack;

  @NonNull
  public final android.widget.TextView whereMyChildToolbarTitle;

  /**
   * Parameters follow the Impl's slots 1 to 18, bottomSheet first and whereMyChildToolbarTitle
   * last; any change here must be mirrored in the Impl's casts, or a view reaches the wrong field
   * or fails its cast.
   */
  protected FragmentWhereMyChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout bottomSheet,
      android.widget.TextView emptyEvent,
      android.widget.TextView event,
      android.widget.LinearLayout layoutVehicleInformation,
      android.widget.TextView noLinkedBus,
      android.widget.TextView routeCode,
      android.widget.TextView routeCodeLabel,
      androidx.recyclerview.widget.RecyclerView scanEventList,
      android.widget.TextView vehicleInformation,
      android.widget.TextView vehicleInformationLabel,
      android.widget.LinearLayout whereMyBusLoading,
      android.widget.LinearLayout whereMyChildInformation,
      android.widget.LinearLayout whereMyChildLoading,
      android.widget.LinearLayout whereMyChildOutSide,
      android.widget.TextView whereMyChildOutSideMessage,
      android.widget.ImageView whereMyChildOutSideNoneAction,
      android.widget.ImageView whereMyChildToolbarBack,
      android.widget.TextView whereMyChildToolbarTitle) {
    // The Impl passes 0 local fields since it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.emptyEvent = emptyEvent;
    this.event = event;
    this.layoutVehicleInformation = layoutVehicleInformation;
    this.noLinkedBus = noLinkedBus;
    this.routeCode = routeCode;
    this.routeCodeLabel = routeCodeLabel;
    this.scanEventList = scanEventList;
    this.vehicleInformation = vehicleInformation;
    this.vehicleInformationLabel = vehicleInformationLabel;
    this.whereMyBusLoading = whereMyBusLoading;
    this.whereMyChildInformation = whereMyChildInformation;
    this.whereMyChildLoading = whereMyChildLoading;
    this.whereMyChildOutSide = whereMyChildOutSide;
    this.whereMyChildOutSideMessage = whereMyChildOutSideMessage;
    this.whereMyChildOutSideNoneAction = whereMyChildOutSideNoneAction;
    this.whereMyChildToolbarBack = whereMyChildToolbarBack;
    this.whereMyChildToolbarTitle = whereMyChildToolbarTitle;
  }

  @NonNull
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentWhereMyChildBinding>inflateInternal(inflater, R.layout.fragment_where_my_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view for the caller to place.
    return ViewDataBinding.<FragmentWhereMyChildBinding>inflateInternal(inflater, R.layout.fragment_where_my_child, null, false, component);
  }

  public static FragmentWhereMyChildBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhereMyChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (FragmentWhereMyChildBinding)bind(component, view, R.layout.fragment_where_my_child);
  }
}
