/*
 * Declares final handles to twelve views of the checking-update setting layout, plus static
 * factories that inflate or bind it. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding, which creates the concrete subclass, and the subclass fills
 * every field through the protected constructor.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

public abstract class FragmentCheckingUpdateSettingBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null by annotation, and is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final RelativeLayout checkUpdateMain;

  @NonNull
  public final LinearLayout checkingUpdateBackSetting;

  @NonNull
  public final TextView checkingUpdateCurrentVersion;

  @NonNull
  public final LinearLayout checkingUpdateCurrentVersionMain;

  @NonNull
  public final TextView checkingUpdateCurrentVersionTitle;

  @NonNull
  public final LinearLayout checkingUpdateLoading;

  @NonNull
  public final TextView checkingUpdateMessage;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the layout must use that class for the cast in the
   * subclass to succeed.
   */
  @NonNull
  public final Toolbar checkingUpdateSettingToolbar;

  @NonNull
  public final TextView checkingUpdateSettingTxt;

  @NonNull
  public final TextView checkingUpdateVersion;

  @NonNull
  public final ImageView logoCheckingUpdate;

  @NonNull
  public final Button updateCheckingButton;

  /**
   * The subclass must pass views in this parameter order; several are TextView or LinearLayout, so
   * swapping two of the same type would fill the wrong fields without any error.
   */
  protected FragmentCheckingUpdateSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout checkUpdateMain, LinearLayout checkingUpdateBackSetting,
      TextView checkingUpdateCurrentVersion, LinearLayout checkingUpdateCurrentVersionMain,
      TextView checkingUpdateCurrentVersionTitle, LinearLayout checkingUpdateLoading,
      TextView checkingUpdateMessage, Toolbar checkingUpdateSettingToolbar,
      TextView checkingUpdateSettingTxt, TextView checkingUpdateVersion,
      ImageView logoCheckingUpdate, Button updateCheckingButton) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUpdateMain = checkUpdateMain;
    this.checkingUpdateBackSetting = checkingUpdateBackSetting;
    this.checkingUpdateCurrentVersion = checkingUpdateCurrentVersion;
    this.checkingUpdateCurrentVersionMain = checkingUpdateCurrentVersionMain;
    this.checkingUpdateCurrentVersionTitle = checkingUpdateCurrentVersionTitle;
    this.checkingUpdateLoading = checkingUpdateLoading;
    this.checkingUpdateMessage = checkingUpdateMessage;
    this.checkingUpdateSettingToolbar = checkingUpdateSettingToolbar;
    this.checkingUpdateSettingTxt = checkingUpdateSettingTxt;
    this.checkingUpdateVersion = checkingUpdateVersion;
    this.logoCheckingUpdate = logoCheckingUpdate;
    this.updateCheckingButton = updateCheckingButton;
  }

  @NonNull
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the next one name the layout id; the other inflate paths end in one
    // of them.
    return ViewDataBinding.<FragmentCheckingUpdateSettingBinding>inflateInternal(inflater, R.layout.fragment_checking_update_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentCheckingUpdateSettingBinding>inflateInternal(inflater, R.layout.fragment_checking_update_setting, null, false, component);
  }

  public static FragmentCheckingUpdateSettingBinding bind(@NonNull View view) {
    // For a view inflated earlier, such as a fragment's existing content, rather than inflating
    // anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckingUpdateSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding created for fragment_checking_update_setting.
    return (FragmentCheckingUpdateSettingBinding)bind(component, view, R.layout.fragment_checking_update_setting);
  }
}
