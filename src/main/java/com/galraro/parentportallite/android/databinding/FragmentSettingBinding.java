/*
 * Exposes the nineteen identified views of R.layout.fragment_setting as typed fields, along with
 * static factories that inflate that layout or bind to a view that is already inflated. Each
 * inflate and bind overload that lacks a component adds DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that does the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always passing R.layout.fragment_setting. The instances are built by
 * FragmentSettingBindingImpl, whose constructor hands each view to the protected constructor here
 * by position.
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
 * Holds one final reference per identified view of R.layout.fragment_setting. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Fields follow the concrete class's bindings array in declaration order, from
   * changePasswordSetting in slot 1 to versionCode in slot 19. That is why mapBindings there is
   * sized 20, with slot 0 left for the root FrameLayout.
   */
  @NonNull
  public final android.widget.TextView changePasswordSetting;

  @NonNull
  public final android.widget.TextView checkForUpdateTxt;

  @NonNull
  public final android.widget.TextView currentLanguage;

  @NonNull
  public final android.widget.TextView currentUnit;

  @NonNull
  public final android.widget.LinearLayout profileEdit;

  @NonNull
  public final android.widget.TextView profileEmail;

  @NonNull
  public final android.widget.TextView profileUserName;

  @NonNull
  public final android.widget.LinearLayout settingLoading;

  @NonNull
  public final android.widget.LinearLayout settingsCheckForUpdate;

  /**
   * Comes from slot 10, between settingsCheckForUpdate in slot 9 and settingsFaqTxt in slot 11.
   * Being a LinearLayout among TextView neighbours, it would fail its cast if the order shifted by
   * one.
   */
  @NonNull
  public final android.widget.LinearLayout settingsCheckForUpdateBadge;

  @NonNull
  public final android.widget.TextView settingsFaqTxt;

  @NonNull
  public final android.widget.LinearLayout settingsLanguage;

  @NonNull
  public final android.widget.TextView settingsLanguageTxt;

  @NonNull
  public final android.widget.TextView settingsNotification;

  @NonNull
  public final android.widget.TextView settingsTitle;

  @NonNull
  public final android.widget.LinearLayout settingsUnit;

  @NonNull
  public final android.widget.TextView settingsUnitTxt;

  @NonNull
  public final android.widget.TextView tvHomeSettingsLogout;

  @NonNull
  public final android.widget.TextView versionCode;

  /**
   * The base class receives _localFieldCount, which the concrete class sets to 0 since it observes
   * no fields. The nineteen view parameters are positional, and each must match the cast of the
   * same slot in FragmentSettingBindingImpl.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changePasswordSetting,
      android.widget.TextView checkForUpdateTxt,
      android.widget.TextView currentLanguage,
      android.widget.TextView currentUnit,
      android.widget.LinearLayout profileEdit,
      android.widget.TextView profileEmail,
      android.widget.TextView profileUserName,
      android.widget.LinearLayout settingLoading,
      android.widget.LinearLayout settingsCheckForUpdate,
      android.widget.LinearLayout settingsCheckForUpdateBadge,
      android.widget.TextView settingsFaqTxt,
      android.widget.LinearLayout settingsLanguage,
      android.widget.TextView settingsLanguageTxt,
      android.widget.TextView settingsNotification,
      android.widget.TextView settingsTitle,
      android.widget.LinearLayout settingsUnit,
      android.widget.TextView settingsUnitTxt,
      android.widget.TextView tvHomeSettingsLogout,
      android.widget.TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordSetting = changePasswordSetting;
    this.checkForUpdateTxt = checkForUpdateTxt;
    this.currentLanguage = currentLanguage;
    this.currentUnit = currentUnit;
    this.profileEdit = profileEdit;
    this.profileEmail = profileEmail;
    this.profileUserName = profileUserName;
    this.settingLoading = settingLoading;
    this.settingsCheckForUpdate = settingsCheckForUpdate;
    this.settingsCheckForUpdateBadge = settingsCheckForUpdateBadge;
    this.settingsFaqTxt = settingsFaqTxt;
    this.settingsLanguage = settingsLanguage;
    this.settingsLanguageTxt = settingsLanguageTxt;
    this.settingsNotification = settingsNotification;
    this.settingsTitle = settingsTitle;
    this.settingsUnit = settingsUnit;
    this.settingsUnitTxt = settingsUnitTxt;
    this.tvHomeSettingsLogout = tvHomeSettingsLogout;
    this.versionCode = versionCode;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // lends layout parameters, and null root means none.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated root of R.layout.fragment_setting, since that id selects the
    // binding class that is then cast to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
