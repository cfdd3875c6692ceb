/*
 * Gives typed access to the identified views of the fragment_home layout: a RecyclerView,
 * LinearLayouts and TextViews, a SwipeRefreshLayout, a FrameLayout and a plain View. The layout
 * binds no variables, so the class holds only the view fields and the static inflate and bind
 * methods. Those methods pass R.layout.fragment_home to ViewDataBinding and cast the result, and
 * the forms without a component use DataBindingUtil's default one.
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
 * Holds one final reference per identified view of R.layout.fragment_home. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeCardListData;

  @NonNull
  public final android.widget.LinearLayout homeCardLoading;

  @NonNull
  public final android.widget.TextView homeCardLoadingTxt;

  @NonNull
  public final android.widget.LinearLayout homeCardNoData;

  @NonNull
  public final android.widget.TextView homeCardNoDataTitle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeCardSwipeContainer;

  @NonNull
  public final android.widget.FrameLayout notificationInbox;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final android.view.View totalInboxIcon;

  /**
   * Only stores references, so the views must come in this order. The component and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView homeCardListData,
      android.widget.LinearLayout homeCardLoading,
      android.widget.TextView homeCardLoadingTxt,
      android.widget.LinearLayout homeCardNoData,
      android.widget.TextView homeCardNoDataTitle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeCardSwipeContainer,
      android.widget.FrameLayout notificationInbox,
      android.view.View totalInboxIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardListData = homeCardListData;
    this.homeCardLoading = homeCardLoading;
    this.homeCardLoadingTxt = homeCardLoadingTxt;
    this.homeCardNoData = homeCardNoData;
    this.homeCardNoDataTitle = homeCardNoDataTitle;
    this.homeCardSwipeContainer = homeCardSwipeContainer;
    this.notificationInbox = notificationInbox;
    this.totalInboxIcon = totalInboxIcon;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component. The overloads below that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_home, and the result is cast to this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
