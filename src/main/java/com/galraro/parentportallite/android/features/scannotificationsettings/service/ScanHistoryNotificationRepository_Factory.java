/*
 * Assembles ScanHistoryNotificationRepository objects from providers for connectivity, the
 * scan-history notification service and preferences. Nothing is resolved when the factory is made.
 * Each get() asks every provider once, left to right, and passes the results to the repository
 * constructor.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryNotificationRepository_Factory implements
    Factory<ScanHistoryNotificationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<ScanHistoryNotificationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public ScanHistoryNotificationRepository_Factory(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ScanHistoryNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Arguments are evaluated in the order connectivity, service, preference. If one provider
   * throws, the later ones are never asked and no repository is created. Repeated calls give
   * separate repositories.
   */
  @Override
  public ScanHistoryNotificationRepository get() {
    return new ScanHistoryNotificationRepository(
        connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static ScanHistoryNotificationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ScanHistoryNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new ScanHistoryNotificationRepository_Factory(connectivityProvider, serviceProvider,
        preferenceProvider);
  }
}
