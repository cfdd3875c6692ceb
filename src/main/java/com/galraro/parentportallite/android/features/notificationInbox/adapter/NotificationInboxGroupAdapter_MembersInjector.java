/*
 * Fills the multiLanguageHelper field of an existing NotificationInboxGroupAdapter. Callers either
 * invoke injectMembers with the stored Provider or call the static injector directly with a
 * helper, which is the route the adapter factory uses.
 */
package com.galraro.parentportallite.android.features.notificationInbox.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationInboxGroupAdapter_MembersInjector implements MembersInjector<NotificationInboxGroupAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public NotificationInboxGroupAdapter_MembersInjector(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  public static MembersInjector<NotificationInboxGroupAdapter> create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new NotificationInboxGroupAdapter_MembersInjector(multiLanguageHelperProvider);
  }

  @Override
  public void injectMembers(NotificationInboxGroupAdapter instance) {
    // Resolves a helper on every call, so injecting the same adapter twice can replace its helper.
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
  }

  public static void injectMultiLanguageHelper(NotificationInboxGroupAdapter instance,
      MultiLanguageHelper multiLanguageHelper) {
    // A plain field assignment, so the field must stay accessible from this package and non-final
    // for injection to keep working.
    instance.multiLanguageHelper = multiLanguageHelper;
  }
}
