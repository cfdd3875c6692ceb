/*
 * Gives typed access to the twelve identified views of the inbox notification details layout, and
 * builds that binding either by inflating the layout or by binding a view already built from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated counterpart. That counterpart hands the layout id to ViewDataBinding,
 * which yields FragmentInboxNotificationDetailsBindingImpl. That subclass fills a 13-slot array,
 * with the FrameLayout root in slot 0, and passes slots 1 to 12 into the constructor here in
 * order.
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
 * Holds one final reference per identified view of R.layout.fragment_inbox_notification_details. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentInboxNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentInBox;

  @NonNull
  public final android.widget.TextView dateTimeInBox;

  @NonNull
  public final android.widget.LinearLayout inboxDetailsBack;

  @NonNull
  public final android.widget.TextView inboxDetailsContent;

  @NonNull
  public final android.widget.RelativeLayout inboxDetailsDelete;

  @NonNull
  public final android.widget.ImageView inboxDetailsIcon;

  @NonNull
  public final android.widget.LinearLayout inboxDetailsLoading;

  @NonNull
  public final android.widget.LinearLayout inboxDetailsNotificationEmpty;

  @NonNull
  public final android.widget.TextView inboxDetailsToolBarTitle;

  @NonNull
  public final android.widget.TextView inboxDetailsTryLater;

  @NonNull
  public final android.widget.LinearLayout mainDetailInboxNotification;

  @NonNull
  public final android.widget.TextView titleInbox;

  /**
   * The parameter order must match the positional casts in the Impl constructor. For example,
   * contentInBox is bindings[1] and titleInbox is bindings[12], so reordering a parameter without
   * changing those casts would assign the wrong view or fail the cast. The Impl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FragmentInboxNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentInBox,
      android.widget.TextView dateTimeInBox,
      android.widget.LinearLayout inboxDetailsBack,
      android.widget.TextView inboxDetailsContent,
      android.widget.RelativeLayout inboxDetailsDelete,
      android.widget.ImageView inboxDetailsIcon,
      android.widget.LinearLayout inboxDetailsLoading,
      android.widget.LinearLayout inboxDetailsNotificationEmpty,
      android.widget.TextView inboxDetailsToolBarTitle,
      android.widget.TextView inboxDetailsTryLater,
      android.widget.LinearLayout mainDetailInboxNotification,
      android.widget.TextView titleInbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInBox = contentInBox;
    this.dateTimeInBox = dateTimeInBox;
    this.inboxDetailsBack = inboxDetailsBack;
    this.inboxDetailsContent = inboxDetailsContent;
    this.inboxDetailsDelete = inboxDetailsDelete;
    this.inboxDetailsIcon = inboxDetailsIcon;
    this.inboxDetailsLoading = inboxDetailsLoading;
    this.inboxDetailsNotificationEmpty = inboxDetailsNotificationEmpty;
    this.inboxDetailsToolBarTitle = inboxDetailsToolBarTitle;
    this.inboxDetailsTryLater = inboxDetailsTryLater;
    this.mainDetailInboxNotification = mainDetailInboxNotification;
    this.titleInbox = titleInbox;
  }

  @NonNull
  public static FragmentInboxNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered, and the four-argument overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentInboxNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentInboxNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_details, null, false, component);
  }

  public static FragmentInboxNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it.
    // The view passed in must come from fragment_inbox_notification_details.
    return (FragmentInboxNotificationDetailsBinding)bind(component, view, R.layout.fragment_inbox_notification_details);
  }
}
