/*
 * Creates GetInboxNotificationsUseCase objects for Dagger. It stores an
 * InboxNotificationDataSource Provider and resolves it lazily, so the data source is obtained only
 * when get() asks for a use case.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase;

import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInboxNotificationsUseCase_Factory implements Factory<GetInboxNotificationsUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  public GetInboxNotificationsUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public GetInboxNotificationsUseCase get() {
    // Each call yields a new use case. The data source it wraps is shared or new according to the
    // Provider's binding alone.
    return new GetInboxNotificationsUseCase(inboxNotificationDataSourceProvider.get());
  }

  public static GetInboxNotificationsUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new GetInboxNotificationsUseCase_Factory(inboxNotificationDataSourceProvider);
  }
}
