/*
 * Supplies InboxNotificationRepository instances to Dagger. It holds one Provider for each of the
 * repository's three dependencies and resolves them only when get() is called. Arguments reach the
 * repository constructor in a fixed order: connectivity, then service, then preference. That order
 * must keep matching the constructor's parameter order.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxNotificationRepository_Factory implements Factory<InboxNotificationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<InboxNotificationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public InboxNotificationRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<InboxNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InboxNotificationRepository get() {
    // Every call asks all three Providers again. Whether the repository receives shared or new
    // collaborators depends on how each Provider is scoped, not on this class.
    return new InboxNotificationRepository(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static InboxNotificationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<InboxNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new InboxNotificationRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }
}
