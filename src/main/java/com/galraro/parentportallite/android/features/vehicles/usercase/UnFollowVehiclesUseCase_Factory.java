/*
 * Produces UnFollowVehiclesUseCase objects, each wrapping the VehiclesDataSource obtained from its
 * provider. It mirrors FollowVehiclesUseCase_Factory for the opposite use case.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase;

import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnFollowVehiclesUseCase_Factory implements Factory<UnFollowVehiclesUseCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  public UnFollowVehiclesUseCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public UnFollowVehiclesUseCase get() {
    // No instance is kept between calls, so each get() constructs a new use case around the
    // provider's current data source.
    return new UnFollowVehiclesUseCase(vehiclesDataSourceProvider.get());
  }

  public static UnFollowVehiclesUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new UnFollowVehiclesUseCase_Factory(vehiclesDataSourceProvider);
  }
}
