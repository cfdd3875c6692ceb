/*
 * Declares typed fields for the views of the fragment_district_list layout and the static entry
 * points that produce them. The views are a Toolbar, a RecyclerView inside a SwipeRefreshLayout,
 * loading panels with a ProgressBar, and an ImageButton. The inflate overloads all end in
 * inflateInternal with R.layout.fragment_district_list, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component pass DataBindingUtil's default instead.
 * Subclasses set the final fields once in the constructor, so the references never change
 * afterwards.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentDistrictListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton districtAddCodeAction;

  @NonNull
  public final RecyclerView districtList;

  @NonNull
  public final LinearLayout districtListLoading;

  @NonNull
  public final TextView districtListLoadingTxt;

  @NonNull
  public final SwipeRefreshLayout districtListSwipe;

  @NonNull
  public final TextView districtListTitle;

  @NonNull
  public final LinearLayout districtLoading;

  @NonNull
  public final RelativeLayout districtMainLayout;

  @NonNull
  public final ProgressBar districtProgressBar;

  @NonNull
  public final Toolbar districtToolBar;

  /**
   * Fields are assigned by position, so a subclass must pass its views in exactly this order. Two
   * TextViews and two LinearLayouts share types, so swapping them would compile but point fields
   * at the wrong views.
   */
  protected FragmentDistrictListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton districtAddCodeAction, RecyclerView districtList,
      LinearLayout districtListLoading, TextView districtListLoadingTxt,
      SwipeRefreshLayout districtListSwipe, TextView districtListTitle,
      LinearLayout districtLoading, RelativeLayout districtMainLayout,
      ProgressBar districtProgressBar, Toolbar districtToolBar) {
    // _localFieldCount sizes the observable-field slots the base class keeps;
    // FragmentDistrictListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.districtAddCodeAction = districtAddCodeAction;
    this.districtList = districtList;
    this.districtListLoading = districtListLoading;
    this.districtListLoadingTxt = districtListLoadingTxt;
    this.districtListSwipe = districtListSwipe;
    this.districtListTitle = districtListTitle;
    this.districtLoading = districtLoading;
    this.districtMainLayout = districtMainLayout;
    this.districtProgressBar = districtProgressBar;
    this.districtToolBar = districtToolBar;
  }

  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever DataBindingUtil currently holds as its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: root supplies layout params, and
    // attachToRoot true also adds the new view to it.
    return ViewDataBinding.<FragmentDistrictListBinding>inflateInternal(inflater, R.layout.fragment_district_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentDistrictListBinding>inflateInternal(inflater, R.layout.fragment_district_list, null, false, component);
  }

  public static FragmentDistrictListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistrictListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind the existing view as fragment_district_list and casts the
    // result, so the view should be the root of that layout.
    return (FragmentDistrictListBinding)bind(component, view, R.layout.fragment_district_list);
  }
}
