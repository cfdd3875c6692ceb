/*
 * Creates GetInboxNotificationDetailUseCase objects for Dagger. It keeps an
 * InboxNotificationDataSource Provider and calls it only when a use case is requested, so building
 * the factory triggers no data source construction.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase;

import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInboxNotificationDetailUseCase_Factory implements Factory<GetInboxNotificationDetailUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  public GetInboxNotificationDetailUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public GetInboxNotificationDetailUseCase get() {
    // A fresh use case is returned on each call. Whether two use cases share one data source
    // depends on how the Provider is scoped.
    return new GetInboxNotificationDetailUseCase(inboxNotificationDataSourceProvider.get());
  }

  public static GetInboxNotificationDetailUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new GetInboxNotificationDetailUseCase_Factory(inboxNotificationDataSourceProvider);
  }
}
