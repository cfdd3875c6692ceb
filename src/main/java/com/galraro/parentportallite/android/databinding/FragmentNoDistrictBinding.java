/*
 * Gives typed access to the button and the two text views of the no-district layout, and creates
 * the binding by inflating that layout or by binding a view that already holds it. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.fragment_no_district to ViewDataBinding's
 * inflateInternal or bind, which yield the binding for that layout.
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
 * Holds one final reference per identified view of R.layout.fragment_no_district. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentNoDistrictBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addCodeDistrictButton;

  @NonNull
  public final android.widget.TextView noDistrictMessage;

  @NonNull
  public final android.widget.TextView noDistrictTitle;

  /**
   * The three views arrive already found in the inflated tree. Each is stored once in a final
   * field that callers read directly, such as addCodeDistrictButton.
   */
  protected FragmentNoDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addCodeDistrictButton,
      android.widget.TextView noDistrictMessage,
      android.widget.TextView noDistrictTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCodeDistrictButton = addCodeDistrictButton;
    this.noDistrictMessage = noDistrictMessage;
    this.noDistrictTitle = noDistrictTitle;
  }

  @NonNull
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only provides layout
    // parameters, and a null root provides none.
    return ViewDataBinding.<FragmentNoDistrictBinding>inflateInternal(inflater, R.layout.fragment_no_district, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentNoDistrictBinding>inflateInternal(inflater, R.layout.fragment_no_district, null, false, component);
  }

  public static FragmentNoDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which the cast narrows.
    // The view must have been inflated from fragment_no_district.
    return (FragmentNoDistrictBinding)bind(component, view, R.layout.fragment_no_district);
  }
}
