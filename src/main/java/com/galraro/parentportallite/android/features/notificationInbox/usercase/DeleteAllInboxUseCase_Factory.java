/*
 * Creates DeleteAllInboxUseCase objects for Dagger. The single InboxNotificationDataSource
 * dependency is wrapped in a Provider, so it is looked up lazily at get() time rather than when
 * this factory is built.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase;

import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllInboxUseCase_Factory implements Factory<DeleteAllInboxUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  public DeleteAllInboxUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public DeleteAllInboxUseCase get() {
    // Each get() returns a fresh use case. The data source passed in is new or shared depending
    // only on how its Provider is bound.
    return new DeleteAllInboxUseCase(inboxNotificationDataSourceProvider.get());
  }

  public static DeleteAllInboxUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new DeleteAllInboxUseCase_Factory(inboxNotificationDataSourceProvider);
  }
}
