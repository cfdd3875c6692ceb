/*
 * Gives typed access to the one identified view of the no-bus card layout, a title TextView, and
 * creates the binding by inflating that layout or by binding a view built from it. Overloads
 * without a component forward with DataBindingUtil's default component to the deprecated ones,
 * which hand the layout id to ViewDataBinding. The concrete FragmentNoBusCardBindingImpl maps a
 * 2-slot array: slot 0 is its LinearLayout root, and slot 1 is cast to TextView and passed here.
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
 * Holds one final reference per identified view of R.layout.fragment_no_bus_card. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentNoBusCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView homeCardNoDataTitle;

  protected FragmentNoBusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView homeCardNoDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardNoDataTitle = homeCardNoDataTitle;
  }

  @NonNull
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False keeps root only for layout parameters.
    return ViewDataBinding.<FragmentNoBusCardBinding>inflateInternal(inflater, R.layout.fragment_no_bus_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentNoBusCardBinding>inflateInternal(inflater, R.layout.fragment_no_bus_card, null, false, component);
  }

  public static FragmentNoBusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoBusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for this layout id. The view must come from
    // fragment_no_bus_card.
    return (FragmentNoBusCardBinding)bind(component, view, R.layout.fragment_no_bus_card);
  }
}
