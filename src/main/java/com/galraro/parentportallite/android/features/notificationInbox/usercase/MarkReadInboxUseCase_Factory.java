/*
 * Creates MarkReadInboxUseCase objects for Dagger. It holds an InboxNotificationDataSource
 * Provider and asks it for a value only inside get(), not when the factory is built.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase;

import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkReadInboxUseCase_Factory implements Factory<MarkReadInboxUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  public MarkReadInboxUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public MarkReadInboxUseCase get() {
    // A distinct use case is built per call. Whether its data source is reused is decided by the
    // Provider's scope.
    return new MarkReadInboxUseCase(inboxNotificationDataSourceProvider.get());
  }

  public static MarkReadInboxUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new MarkReadInboxUseCase_Factory(inboxNotificationDataSourceProvider);
  }
}
