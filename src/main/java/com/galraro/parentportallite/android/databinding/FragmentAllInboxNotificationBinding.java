/*
 * Declares final handles to twelve views of the inbox notification layout, plus static factories
 * that inflate or bind it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding, which creates the concrete subclass, and the subclass hands its mapped views to
 * the protected constructor.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galraro.parentportallite.android.R;

public abstract class FragmentAllInboxNotificationBinding extends ViewDataBinding {
  /**
   * Like every field here, assigned once in the constructor from a view the subclass casts out of
   * its slot array.
   */
  @NonNull
  public final LinearLayout inboxNotificationEmpty;

  @NonNull
  public final LinearLayout inboxNotificationError;

  @NonNull
  public final ImageView inboxNotificationImgEmpty;

  @NonNull
  public final ImageView inboxNotificationImgError;

  @NonNull
  public final RecyclerView inboxNotificationList;

  @NonNull
  public final TextView inboxNotificationMessageContentError;

  @NonNull
  public final TextView inboxNotificationMessageError;

  @NonNull
  public final TextView inboxNotificationNoDataMessage;

  @NonNull
  public final TextView inboxNotificationNoDataMessageContent;

  @NonNull
  public final SwipeRefreshLayout inboxNotificationSwipeList;

  @NonNull
  public final Button inboxRetryButton;

  @NonNull
  public final ProgressBar progressLoadMore;

  /**
   * Arguments arrive in the order the subclass lists its slots; two views of the same type swapped
   * there would silently fill the wrong fields.
   */
  protected FragmentAllInboxNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inboxNotificationEmpty, LinearLayout inboxNotificationError,
      ImageView inboxNotificationImgEmpty, ImageView inboxNotificationImgError,
      RecyclerView inboxNotificationList, TextView inboxNotificationMessageContentError,
      TextView inboxNotificationMessageError, TextView inboxNotificationNoDataMessage,
      TextView inboxNotificationNoDataMessageContent,
      SwipeRefreshLayout inboxNotificationSwipeList, Button inboxRetryButton,
      ProgressBar progressLoadMore) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxNotificationEmpty = inboxNotificationEmpty;
    this.inboxNotificationError = inboxNotificationError;
    this.inboxNotificationImgEmpty = inboxNotificationImgEmpty;
    this.inboxNotificationImgError = inboxNotificationImgError;
    this.inboxNotificationList = inboxNotificationList;
    this.inboxNotificationMessageContentError = inboxNotificationMessageContentError;
    this.inboxNotificationMessageError = inboxNotificationMessageError;
    this.inboxNotificationNoDataMessage = inboxNotificationNoDataMessage;
    this.inboxNotificationNoDataMessageContent = inboxNotificationNoDataMessageContent;
    this.inboxNotificationSwipeList = inboxNotificationSwipeList;
    this.inboxRetryButton = inboxRetryButton;
    this.progressLoadMore = progressLoadMore;
  }

  @NonNull
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and no parent, so the root view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, root provides layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the next one name the layout id; all other inflate paths end here or
    // there.
    return ViewDataBinding.<FragmentAllInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_all_inbox_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view has no parent layout parameters.
    return ViewDataBinding.<FragmentAllInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_all_inbox_notification, null, false, component);
  }

  public static FragmentAllInboxNotificationBinding bind(@NonNull View view) {
    // For a view inflated earlier, such as one set as a fragment's content, rather than inflating
    // anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllInboxNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding produced for fragment_all_inbox_notification.
    return (FragmentAllInboxNotificationBinding)bind(component, view, R.layout.fragment_all_inbox_notification);
  }
}
