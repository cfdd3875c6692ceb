/*
 * Supplies VehiclesRepository objects by taking a ConnectivityProvider, a VehiclesService and a
 * Preference from three providers and passing them straight to the constructor. There is no
 * field-injection step for this type. create() only wraps the constructor for callers that hold
 * the providers.
 */
package com.galraro.parentportallite.android.features.vehicles.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesRepository_Factory implements Factory<VehiclesRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<VehiclesService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public VehiclesRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehiclesService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public VehiclesRepository get() {
    // Every call constructs a new repository, even if the three providers return shared objects.
    // The argument order must follow the VehiclesRepository constructor's parameter order.
    return new VehiclesRepository(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static VehiclesRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider, Provider<VehiclesService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new VehiclesRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }
}
