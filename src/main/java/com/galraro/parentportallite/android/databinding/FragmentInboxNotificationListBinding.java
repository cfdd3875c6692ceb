/*
 * Gives typed access to the back image, tab strip, title and view pager of the inbox notification
 * list layout, and builds that binding by inflating the layout or by binding a view that already
 * holds it. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding. The resulting
 * FragmentInboxNotificationListBindingImpl fills a 5-slot array, with its LinearLayout root at
 * slot 0, and casts slots 1 to 4 into the constructor here.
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
 * Holds one final reference per identified view of R.layout.fragment_inbox_notification_list. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentInboxNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView inboxNotificationBack;

  @NonNull
  public final com.google.android.material.tabs.TabLayout inboxNotificationTabLayout;

  @NonNull
  public final android.widget.TextView inboxNotificationTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager inboxNotificationViewPager;

  /**
   * The four parameters must stay in step with the Impl's positional casts of bindings[1] to
   * bindings[4]. For example, slot 2 is cast to TabLayout, so a swap with slot 3 would throw
   * ClassCastException.
   */
  protected FragmentInboxNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView inboxNotificationBack,
      com.google.android.material.tabs.TabLayout inboxNotificationTabLayout,
      android.widget.TextView inboxNotificationTitle,
      androidx.viewpager.widget.ViewPager inboxNotificationViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxNotificationBack = inboxNotificationBack;
    this.inboxNotificationTabLayout = inboxNotificationTabLayout;
    this.inboxNotificationTitle = inboxNotificationTitle;
    this.inboxNotificationViewPager = inboxNotificationViewPager;
  }

  @NonNull
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once. False keeps root only as a source of
    // layout parameters.
    return ViewDataBinding.<FragmentInboxNotificationListBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentInboxNotificationListBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_list, null, false, component);
  }

  public static FragmentInboxNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id. The view must have been inflated
    // from fragment_inbox_notification_list.
    return (FragmentInboxNotificationListBinding)bind(component, view, R.layout.fragment_inbox_notification_list);
  }
}
