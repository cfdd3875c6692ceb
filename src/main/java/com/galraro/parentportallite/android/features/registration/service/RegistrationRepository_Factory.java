/*
 * Builds RegistrationRepository objects from four providers: connectivity, registration service,
 * preference and device. Creating the factory, through the constructor or create, only stores the
 * providers. Nothing is resolved until get() runs, which asks each provider once and passes the
 * four results, in that order, to the repository constructor.
 */
package com.galraro.parentportallite.android.features.registration.service;

import com.galraro.parentportallite.android.shared.Device;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<RegistrationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Device> deviceProvider;

  public RegistrationRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<RegistrationService> serviceProvider, Provider<Preference> preferenceProvider,
      Provider<Device> deviceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * Each call makes a new repository. Whether its dependencies are shared between calls depends on
   * how the stored providers scope them. If one provider throws, the later ones are never asked.
   */
  @Override
  public RegistrationRepository get() {
    return new RegistrationRepository(
        connectivityProvider.get(),
        serviceProvider.get(),
        preferenceProvider.get(),
        deviceProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<RegistrationService> serviceProvider, Provider<Preference> preferenceProvider,
      Provider<Device> deviceProvider) {
    return new RegistrationRepository_Factory(connectivityProvider, serviceProvider,
        preferenceProvider, deviceProvider);
  }
}
