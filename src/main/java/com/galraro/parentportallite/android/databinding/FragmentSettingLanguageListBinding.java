/*
 * Holds typed references to the eight identified views of R.layout.fragment_setting_language_list
 * and provides static factories to obtain them. Inflating goes through
 * ViewDataBinding.inflateInternal and wrapping an existing view goes through ViewDataBinding.bind,
 * both with this layout id. Overloads without a component first add
 * DataBindingUtil.getDefaultComponent(). FragmentSettingLanguageListBindingImpl builds the
 * instance and passes the views to the protected constructor in slot order.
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
 * Holds one final reference per identified view of R.layout.fragment_setting_language_list. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentSettingLanguageListBinding extends ViewDataBinding {
  /**
   * Declaration order matches the concrete class's bindings array. This field is slot 1 and
   * settingLanguageTitle is slot 8, so mapBindings there is sized 9 to include the root
   * FrameLayout in slot 0.
   */
  @NonNull
  public final android.widget.TextView saveSettingLanguageAction;

  @NonNull
  public final android.widget.ImageView settingLanguageBack;

  @NonNull
  public final android.widget.LinearLayout settingLanguageEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settingLanguageList;

  @NonNull
  public final android.widget.LinearLayout settingLanguageLoading;

  @NonNull
  public final android.widget.TextView settingLanguageNoDataMessage;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout settingLanguageSwipeList;

  @NonNull
  public final android.widget.TextView settingLanguageTitle;

  /**
   * The concrete class passes 0 for _localFieldCount because it tracks no observable fields. The
   * parameter order must stay aligned with its casts of bindings[1] through bindings[8].
   */
  protected FragmentSettingLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView saveSettingLanguageAction,
      android.widget.ImageView settingLanguageBack,
      android.widget.LinearLayout settingLanguageEmpty,
      androidx.recyclerview.widget.RecyclerView settingLanguageList,
      android.widget.LinearLayout settingLanguageLoading,
      android.widget.TextView settingLanguageNoDataMessage,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout settingLanguageSwipeList,
      android.widget.TextView settingLanguageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveSettingLanguageAction = saveSettingLanguageAction;
    this.settingLanguageBack = settingLanguageBack;
    this.settingLanguageEmpty = settingLanguageEmpty;
    this.settingLanguageList = settingLanguageList;
    this.settingLanguageLoading = settingLanguageLoading;
    this.settingLanguageNoDataMessage = settingLanguageNoDataMessage;
    this.settingLanguageSwipeList = settingLanguageSwipeList;
    this.settingLanguageTitle = settingLanguageTitle;
  }

  @NonNull
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both what is inflated and which binding class is returned.
    // attachToRoot true adds the result to root, while false uses root only for layout parameters.
    return ViewDataBinding.<FragmentSettingLanguageListBinding>inflateInternal(inflater, R.layout.fragment_setting_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSettingLanguageListBinding>inflateInternal(inflater, R.layout.fragment_setting_language_list, null, false, component);
  }

  public static FragmentSettingLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, because the layout id picks the binding
    // class before the cast.
    return (FragmentSettingLanguageListBinding)bind(component, view, R.layout.fragment_setting_language_list);
  }
}
