/*
 * Builds NotificationInboxGroupAdapter in two steps: it constructs the adapter with no arguments,
 * then sets its MultiLanguageHelper field through the members injector. The helper comes from the
 * stored Provider when get() is called.
 */
package com.galraro.parentportallite.android.features.notificationInbox.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationInboxGroupAdapter_Factory implements Factory<NotificationInboxGroupAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public NotificationInboxGroupAdapter_Factory(Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public NotificationInboxGroupAdapter get() {
    // The adapter exists before its helper is set, so the adapter constructor cannot use
    // multiLanguageHelper.
    NotificationInboxGroupAdapter instance = newNotificationInboxGroupAdapter();
    // Field injection must happen before the instance is returned, or callers would see a null
    // helper.
    NotificationInboxGroupAdapter_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    return instance;
  }

  public static NotificationInboxGroupAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new NotificationInboxGroupAdapter_Factory(multiLanguageHelperProvider);
  }

  /**
   * Creates only a bare adapter whose helper is still unset, so callers must inject it afterwards.
   */
  public static NotificationInboxGroupAdapter newNotificationInboxGroupAdapter() {
    return new NotificationInboxGroupAdapter();
  }
}
