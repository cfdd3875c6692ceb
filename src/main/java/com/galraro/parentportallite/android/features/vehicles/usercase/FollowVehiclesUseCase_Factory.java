/*
 * Supplies FollowVehiclesUseCase objects, each built around the VehiclesDataSource its provider
 * returns when get() runs. Which object stands behind VehiclesDataSource is decided by whoever
 * supplies the provider, not here.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase;

import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowVehiclesUseCase_Factory implements Factory<FollowVehiclesUseCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  public FollowVehiclesUseCase_Factory(Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public FollowVehiclesUseCase get() {
    // A fresh use case comes from every call; only the data source can be shared, depending on its
    // provider's scope.
    return new FollowVehiclesUseCase(vehiclesDataSourceProvider.get());
  }

  public static FollowVehiclesUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new FollowVehiclesUseCase_Factory(vehiclesDataSourceProvider);
  }
}
