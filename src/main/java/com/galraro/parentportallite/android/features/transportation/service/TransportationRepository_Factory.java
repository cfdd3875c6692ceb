/*
 * Builds a TransportationRepository on demand for Dagger by reading a connectivity provider, a
 * transportation service and a preference object from its three stored providers each time get()
 * runs; the static create method wires a factory from those same three providers.
 */
package com.galraro.parentportallite.android.features.transportation.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportationRepository_Factory implements Factory<TransportationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<TransportationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public TransportationRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<TransportationService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TransportationRepository get() {
    // The arguments must stay in the repository constructor's parameter order; every call makes a
    // new repository, while each dependency is whatever its provider returns at that moment.
    return new TransportationRepository(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static TransportationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TransportationService> serviceProvider, Provider<Preference> preferenceProvider) {
    return new TransportationRepository_Factory(connectivityProvider, serviceProvider,
        preferenceProvider);
  }
}
