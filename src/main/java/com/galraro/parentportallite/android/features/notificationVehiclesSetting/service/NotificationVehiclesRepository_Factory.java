/*
 * Builds NotificationVehiclesRepository objects for Dagger. It passes a ConnectivityProvider, a
 * NotificationVehiclesService and a Preference to the repository's constructor.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVehiclesRepository_Factory implements Factory<NotificationVehiclesRepository> {
  /**
   * Despite lacking the Provider suffix the other fields use, this field holds a Provider, and its
   * get() yields the ConnectivityProvider instance.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<NotificationVehiclesService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public NotificationVehiclesRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<NotificationVehiclesService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Every call asks all three providers again and constructs a new repository, so the repository
   * gets whichever service and preference objects the providers return at that time.
   */
  @Override
  public NotificationVehiclesRepository get() {
    return new NotificationVehiclesRepository(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static NotificationVehiclesRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<NotificationVehiclesService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new NotificationVehiclesRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }
}
