/*
 * Typed view binding for the activity_login layout. It holds one public final reference to each
 * view that carries an id in the layout, such as the email and password inputs, the login button,
 * the remember-id checkbox and the error container. The inflate overloads create the view tree
 * from R.layout.activity_login, and the bind overloads attach to a view that is already inflated.
 * A subclass does the view lookup and passes the found views to the protected constructor.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.ui.view.BaseInput;
import com.galraro.parentportallite.android.ui.view.CircleImageView;
import com.galraro.parentportallite.android.ui.view.RippleLogo;

/**
 * Abstract because only a subclass can locate the views; callers get an instance through inflate
 * or bind rather than new.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordAction;

  @NonNull
  public final LinearLayout layoutLineOrLine;

  @NonNull
  public final Button loginAction;

  @NonNull
  public final BaseInput loginEmail;

  @NonNull
  public final TextView loginEmailTitle;

  @NonNull
  public final RippleLogo loginLoading;

  @NonNull
  public final CircleImageView loginLogoEdulog;

  @NonNull
  public final TextView loginOr;

  @NonNull
  public final BaseInput loginPassword;

  @NonNull
  public final TextView loginPasswordTitle;

  @NonNull
  public final CheckBox loginRememberId;

  @NonNull
  public final TextView loginTvMessage;

  @NonNull
  public final TextView loginWithExternalIDP;

  @NonNull
  public final LinearLayout mainErrorLogin;

  @NonNull
  public final TextView registrationAction;

  @NonNull
  public final TextView resendActiveAccount;

  @NonNull
  public final ImageView showPasswordButton;

  /**
   * _localFieldCount is passed to ViewDataBinding for observable-field tracking. The view
   * arguments must come in this exact order, because each one is assigned by position to the field
   * of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPasswordAction, LinearLayout layoutLineOrLine, Button loginAction,
      BaseInput loginEmail, TextView loginEmailTitle, RippleLogo loginLoading,
      CircleImageView loginLogoEdulog, TextView loginOr, BaseInput loginPassword,
      TextView loginPasswordTitle, CheckBox loginRememberId, TextView loginTvMessage,
      TextView loginWithExternalIDP, LinearLayout mainErrorLogin, TextView registrationAction,
      TextView resendActiveAccount, ImageView showPasswordButton) {
    // The base class has to be set up with the component and root before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordAction = forgotPasswordAction;
    this.layoutLineOrLine = layoutLineOrLine;
    this.loginAction = loginAction;
    this.loginEmail = loginEmail;
    this.loginEmailTitle = loginEmailTitle;
    this.loginLoading = loginLoading;
    this.loginLogoEdulog = loginLogoEdulog;
    this.loginOr = loginOr;
    this.loginPassword = loginPassword;
    this.loginPasswordTitle = loginPasswordTitle;
    this.loginRememberId = loginRememberId;
    this.loginTvMessage = loginTvMessage;
    this.loginWithExternalIDP = loginWithExternalIDP;
    this.mainErrorLogin = mainErrorLogin;
    this.registrationAction = registrationAction;
    this.resendActiveAccount = resendActiveAccount;
    this.showPasswordButton = showPasswordButton;
  }

  /**
   * Shortcut that uses DataBindingUtil's default component; attachToRoot decides whether the new
   * tree is added to root or only uses root for layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below; inflateInternal inflates
    // R.layout.activity_login and returns the matching binding subclass.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root has no layout parameters from a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the tree is created
    // detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view was made for
    // R.layout.activity_login; a view from another layout causes a mismatch there.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
