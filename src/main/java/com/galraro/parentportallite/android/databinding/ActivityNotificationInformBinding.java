/*
 * Typed view binding for the activity_notification_inform layout, exposing its back-to-home
 * button, message text and toolbar as final fields. The inflate overloads create the tree from
 * R.layout.activity_notification_inform, with or without a parent. The bind overloads attach to a
 * view that is already inflated. A subclass finds the three views and passes them to the protected
 * constructor in a fixed order.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

/**
 * Abstract so that instances come only from inflate or bind, which return the concrete subclass
 * for this layout.
 */
public abstract class ActivityNotificationInformBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so each field points to the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final Button notificationInformBackToHome;

  @NonNull
  public final TextView notificationInformMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views must be passed as button, message, toolbar; each is assigned by position.
   */
  protected ActivityNotificationInformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button notificationInformBackToHome, TextView notificationInformMessage,
      Toolbar toolbar) {
    // The base ViewDataBinding is initialised with the component and root before the fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationInformBackToHome = notificationInformBackToHome;
    this.notificationInformMessage = notificationInformMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot controls whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_inform, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with R.layout.activity_notification_inform; this
    // one respects root and attachToRoot.
    return ViewDataBinding.<ActivityNotificationInformBinding>inflateInternal(inflater, R.layout.activity_notification_inform, root, attachToRoot, component);
  }

  /**
   * Parentless form, so the result is a detached tree with no container layout parameters.
   */
  @NonNull
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_inform, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityNotificationInformBinding>inflateInternal(inflater, R.layout.activity_notification_inform, null, false, component);
  }

  /**
   * Expects the root view of an activity_notification_inform layout; the default component is
   * filled in.
   */
  public static ActivityNotificationInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationInformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must come from
    // R.layout.activity_notification_inform.
    return (ActivityNotificationInformBinding)bind(component, view, R.layout.activity_notification_inform);
  }
}
