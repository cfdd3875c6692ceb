/*
 * Creates GetFollowedVehiclesUseCase objects from one VehiclesDataSource provider. The provider is
 * stored untouched at construction and is read only inside get().
 */
package com.galraro.parentportallite.android.features.vehicles.usercase;

import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFollowedVehiclesUseCase_Factory implements Factory<GetFollowedVehiclesUseCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  public GetFollowedVehiclesUseCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public GetFollowedVehiclesUseCase get() {
    // Nothing is cached here, so two get() calls return two distinct use cases, which may still
    // share one data source.
    return new GetFollowedVehiclesUseCase(vehiclesDataSourceProvider.get());
  }

  public static GetFollowedVehiclesUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new GetFollowedVehiclesUseCase_Factory(vehiclesDataSourceProvider);
  }
}
