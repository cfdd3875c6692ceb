/*
 * Builds NewGetFollowedVehiclesUseCase objects from a VehiclesDataSource provider. It takes the
 * same single dependency as GetFollowedVehiclesUseCase_Factory but produces a separate type.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase;

import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGetFollowedVehiclesUseCase_Factory implements Factory<NewGetFollowedVehiclesUseCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  public NewGetFollowedVehiclesUseCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public NewGetFollowedVehiclesUseCase get() {
    // Every call yields a new object; the data source passed in is whatever the provider returns
    // at that moment.
    return new NewGetFollowedVehiclesUseCase(vehiclesDataSourceProvider.get());
  }

  public static NewGetFollowedVehiclesUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new NewGetFollowedVehiclesUseCase_Factory(vehiclesDataSourceProvider);
  }
}
