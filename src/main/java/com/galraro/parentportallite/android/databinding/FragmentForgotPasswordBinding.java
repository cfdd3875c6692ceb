/*
 * Declares typed fields for the fourteen views of the fragment_forgot_password layout and the
 * static factories that create or wrap them. The views are three Buttons, five TextViews, five
 * LinearLayouts (among them layoutForgotPasswordFirst and layoutForgotPasswordSuccess) and a
 * BaseInput. The inflate overloads reach inflateInternal with R.layout.fragment_forgot_password,
 * while the bind overloads wrap an existing view. Each overload without a component uses
 * DataBindingUtil's default, and the constructor sets every final field exactly once.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.ui.view.BaseInput;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button backForgotPasswordSuccess;

  @NonNull
  public final LinearLayout forgotBackLogin;

  @NonNull
  public final LinearLayout forgotLoading;

  @NonNull
  public final BaseInput forgotPasswordEmailInput;

  @NonNull
  public final TextView forgotPasswordEmailTitle;

  @NonNull
  public final LinearLayout forgotPasswordMessage;

  @NonNull
  public final Button forgotPasswordSubmit;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final TextView forgotPasswordTvMessage;

  @NonNull
  public final TextView forgotPasswordTvTitle;

  @NonNull
  public final LinearLayout layoutForgotPasswordFirst;

  @NonNull
  public final LinearLayout layoutForgotPasswordSuccess;

  @NonNull
  public final TextView messageForgotSuccess;

  @NonNull
  public final Button sendOtherForgotPassword;

  /**
   * Fields are assigned by position, so a subclass must pass its views in this order. With three
   * Buttons, five TextViews and five LinearLayouts sharing types, a swap would compile but bind
   * the wrong views.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backForgotPasswordSuccess, LinearLayout forgotBackLogin,
      LinearLayout forgotLoading, BaseInput forgotPasswordEmailInput,
      TextView forgotPasswordEmailTitle, LinearLayout forgotPasswordMessage,
      Button forgotPasswordSubmit, TextView forgotPasswordTitle,
      TextView forgotPasswordTvMessage, TextView forgotPasswordTvTitle,
      LinearLayout layoutForgotPasswordFirst, LinearLayout layoutForgotPasswordSuccess,
      TextView messageForgotSuccess, Button sendOtherForgotPassword) {
    // The base class receives the component, root and observable-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backForgotPasswordSuccess = backForgotPasswordSuccess;
    this.forgotBackLogin = forgotBackLogin;
    this.forgotLoading = forgotLoading;
    this.forgotPasswordEmailInput = forgotPasswordEmailInput;
    this.forgotPasswordEmailTitle = forgotPasswordEmailTitle;
    this.forgotPasswordMessage = forgotPasswordMessage;
    this.forgotPasswordSubmit = forgotPasswordSubmit;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.forgotPasswordTvMessage = forgotPasswordTvMessage;
    this.forgotPasswordTvTitle = forgotPasswordTvTitle;
    this.layoutForgotPasswordFirst = layoutForgotPasswordFirst;
    this.layoutForgotPasswordSuccess = layoutForgotPasswordSuccess;
    this.messageForgotSuccess = messageForgotSuccess;
    this.sendOtherForgotPassword = sendOtherForgotPassword;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and attachToRoot true also adds the view to
    // root.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must attach it.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as fragment_forgot_password and casts the result, so the view is expected to
    // be that layout's root.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
