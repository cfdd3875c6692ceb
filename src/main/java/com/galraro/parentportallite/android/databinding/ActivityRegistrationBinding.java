/*
 * Exposes the views of the activity_registration layout as typed, final fields, and offers static
 * factories that either inflate that layout or attach to a view that already holds it. The
 * abstract class only stores references: a concrete subclass finds each view and hands it to the
 * protected constructor. Every factory ends in one of two ViewDataBinding helpers, always with
 * R.layout.activity_registration: inflateInternal for a fresh hierarchy, or bind for an existing
 * one. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated Object-typed variants.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.ui.view.BaseInput;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmRegistrationTitle;

  @NonNull
  public final TextView firstNameRegistrationTitle;

  @NonNull
  public final TextView lastNameRegistrationTitle;

  @NonNull
  public final TextView notificationSettingTitle;

  @NonNull
  public final TextView passwordRegistrationTitle;

  @NonNull
  public final LinearLayout registrationBackAction;

  @NonNull
  public final BaseInput registrationEmail;

  @NonNull
  public final BaseInput registrationFirstName;

  @NonNull
  public final BaseInput registrationLastName;

  @NonNull
  public final LinearLayout registrationLoading;

  @NonNull
  public final BaseInput registrationPassword;

  @NonNull
  public final BaseInput registrationRePassword;

  @NonNull
  public final Button registrationSubmitAction;

  @NonNull
  public final TextView requirePasswordTitle;

  @NonNull
  public final ImageView showPasswordSignUpButton;

  @NonNull
  public final ImageView showPasswordSignUpConfirmButton;

  @NonNull
  public final TextView titleRegistration;

  /**
   * Parameters follow the alphabetical order of the field names and are stored unchanged. Seven of
   * them are TextViews and five are BaseInputs, so a subclass that swaps two arguments of the same
   * type still compiles but wires the wrong view to a field.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmRegistrationTitle, TextView firstNameRegistrationTitle,
      TextView lastNameRegistrationTitle, TextView notificationSettingTitle,
      TextView passwordRegistrationTitle, LinearLayout registrationBackAction,
      BaseInput registrationEmail, BaseInput registrationFirstName, BaseInput registrationLastName,
      LinearLayout registrationLoading, BaseInput registrationPassword,
      BaseInput registrationRePassword, Button registrationSubmitAction,
      TextView requirePasswordTitle, ImageView showPasswordSignUpButton,
      ImageView showPasswordSignUpConfirmButton, TextView titleRegistration) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmRegistrationTitle = confirmRegistrationTitle;
    this.firstNameRegistrationTitle = firstNameRegistrationTitle;
    this.lastNameRegistrationTitle = lastNameRegistrationTitle;
    this.notificationSettingTitle = notificationSettingTitle;
    this.passwordRegistrationTitle = passwordRegistrationTitle;
    this.registrationBackAction = registrationBackAction;
    this.registrationEmail = registrationEmail;
    this.registrationFirstName = registrationFirstName;
    this.registrationLastName = registrationLastName;
    this.registrationLoading = registrationLoading;
    this.registrationPassword = registrationPassword;
    this.registrationRePassword = registrationRePassword;
    this.registrationSubmitAction = registrationSubmitAction;
    this.requirePasswordTitle = requirePasswordTitle;
    this.showPasswordSignUpButton = showPasswordSignUpButton;
    this.showPasswordSignUpConfirmButton = showPasswordSignUpConfirmButton;
    this.titleRegistration = titleRegistration;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and a null parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false inflates the layout on its own; the caller must place
    // binding.getRoot() into a hierarchy, for example as the activity's content view.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With a non-null root and
    // attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload funnels here or into the two-argument variant, so the layout id is
    // fixed in exactly these two places.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // For a view already inflated from activity_registration, this yields a binding over it
    // instead of a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding class the base lookup produces; the cast narrows that
    // ViewDataBinding result to this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
