/*
 * Creates DeleteOneInboxUseCase objects for Dagger from one InboxNotificationDataSource Provider.
 * The data source is not resolved while the factory is constructed, only inside get().
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase;

import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOneInboxUseCase_Factory implements Factory<DeleteOneInboxUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  public DeleteOneInboxUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public DeleteOneInboxUseCase get() {
    // Every call produces a separate use case object. Reuse of the underlying data source is
    // decided by the Provider's binding, not here.
    return new DeleteOneInboxUseCase(inboxNotificationDataSourceProvider.get());
  }

  public static DeleteOneInboxUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new DeleteOneInboxUseCase_Factory(inboxNotificationDataSourceProvider);
  }
}
