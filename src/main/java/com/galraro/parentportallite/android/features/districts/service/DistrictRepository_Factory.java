/*
 * Builds a DistrictRepository from three Providers: connectivity, the registration code service
 * and Preference. Each get() resolves all three and passes them to the constructor in that order.
 * A new repository is made per call unless an outer scope caches it.
 */
package com.galraro.parentportallite.android.features.districts.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictRepository_Factory implements Factory<DistrictRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<RegistrationCodeService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public DistrictRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<RegistrationCodeService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DistrictRepository get() {
    // Each dependency is resolved once per repository, and the argument order must match the
    // DistrictRepository constructor.
    return new DistrictRepository(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static DistrictRepository_Factory create(Provider<ConnectivityProvider> connectivityProvider,
      Provider<RegistrationCodeService> serviceProvider, Provider<Preference> preferenceProvider) {
    return new DistrictRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }
}
