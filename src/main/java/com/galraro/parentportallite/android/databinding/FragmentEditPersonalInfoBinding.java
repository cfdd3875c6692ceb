/*
 * Declares typed fields for every view of the fragment_edit_personal_info layout, plus the static
 * factories that produce them. The views include a CoordinatorLayout with an AppBarLayout and
 * CollapsingToolbarLayout, a CircleImageView, two NonBackgroundBaseInput fields, a Spinner, a
 * Button, and several TextView and LinearLayout views. The inflate overloads reach inflateInternal
 * with R.layout.fragment_edit_personal_info, and the bind overloads attach to a view already
 * inflated from it. Each form without a component falls back to DataBindingUtil's default. The
 * constructor is the only place the final fields are set, and it takes them in the same order they
 * are declared.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.ui.view.CircleImageView;
import com.galraro.parentportallite.android.ui.view.NonBackgroundBaseInput;

public abstract class FragmentEditPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePhoto;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarly;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final CircleImageView profileAvatarUser;

  @NonNull
  public final LinearLayout profileCancelButton;

  @NonNull
  public final LinearLayout profileDob;

  @NonNull
  public final TextView profileDobTv;

  @NonNull
  public final NonBackgroundBaseInput profileFirstNameEdt;

  @NonNull
  public final LinearLayout profileGender;

  @NonNull
  public final Spinner profileGenderSpinner;

  @NonNull
  public final NonBackgroundBaseInput profileLastNameEdt;

  @NonNull
  public final LinearLayout profileLoading;

  @NonNull
  public final LinearLayout profileMessage;

  @NonNull
  public final TextView profileRequiresDobTv;

  @NonNull
  public final TextView profileRequiresGenderTv;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView profileTvMessage;

  @NonNull
  public final Button profileUpdateButton;

  @NonNull
  public final TextView updateDobTitle;

  @NonNull
  public final TextView updateFirstNameTitle;

  @NonNull
  public final TextView updateLastNameTitle;

  @NonNull
  public final TextView updateProfileGender;

  @NonNull
  public final TextView updateProfileTitle;

  /**
   * Parameter order is the contract with the subclass, which passes its bindings array entries in
   * exactly this sequence. Many parameters share a type (eleven TextViews and six LinearLayouts),
   * so swapping two of them would compile yet point the fields at the wrong views.
   */
  protected FragmentEditPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePhoto, CollapsingToolbarLayout collapsingtoolbarly,
      CoordinatorLayout mainContent, AppBarLayout profileAppBarLayout,
      CircleImageView profileAvatarUser, LinearLayout profileCancelButton,
      LinearLayout profileDob, TextView profileDobTv, NonBackgroundBaseInput profileFirstNameEdt,
      LinearLayout profileGender, Spinner profileGenderSpinner,
      NonBackgroundBaseInput profileLastNameEdt, LinearLayout profileLoading,
      LinearLayout profileMessage, TextView profileRequiresDobTv,
      TextView profileRequiresGenderTv, Toolbar profileToolbar, TextView profileTvMessage,
      Button profileUpdateButton, TextView updateDobTitle, TextView updateFirstNameTitle,
      TextView updateLastNameTitle, TextView updateProfileGender, TextView updateProfileTitle) {
    // Hands the component, root and observable-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoto = changePhoto;
    this.collapsingtoolbarly = collapsingtoolbarly;
    this.mainContent = mainContent;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileAvatarUser = profileAvatarUser;
    this.profileCancelButton = profileCancelButton;
    this.profileDob = profileDob;
    this.profileDobTv = profileDobTv;
    this.profileFirstNameEdt = profileFirstNameEdt;
    this.profileGender = profileGender;
    this.profileGenderSpinner = profileGenderSpinner;
    this.profileLastNameEdt = profileLastNameEdt;
    this.profileLoading = profileLoading;
    this.profileMessage = profileMessage;
    this.profileRequiresDobTv = profileRequiresDobTv;
    this.profileRequiresGenderTv = profileRequiresGenderTv;
    this.profileToolbar = profileToolbar;
    this.profileTvMessage = profileTvMessage;
    this.profileUpdateButton = profileUpdateButton;
    this.updateDobTitle = updateDobTitle;
    this.updateFirstNameTitle = updateFirstNameTitle;
    this.updateLastNameTitle = updateLastNameTitle;
    this.updateProfileGender = updateProfileGender;
    this.updateProfileTitle = updateProfileTitle;
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, null, false, component);
  }

  public static FragmentEditPersonalInfoBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind call which binding to build; the cast assumes that binding
    // is of this type.
    return (FragmentEditPersonalInfoBinding)bind(component, view, R.layout.fragment_edit_personal_info);
  }
}
