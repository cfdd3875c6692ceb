/*
 * Hands out GetVehiclesBelongsToTenantUserCase objects built on the VehiclesDataSource its
 * provider supplies. It has the same one-dependency shape as the other use-case factories in this
 * package.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase;

import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehiclesBelongsToTenantUserCase_Factory implements Factory<GetVehiclesBelongsToTenantUserCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  public GetVehiclesBelongsToTenantUserCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public GetVehiclesBelongsToTenantUserCase get() {
    // Each call builds a new use case and reads the provider again; any sharing of the data source
    // comes from the provider's scope.
    return new GetVehiclesBelongsToTenantUserCase(vehiclesDataSourceProvider.get());
  }

  public static GetVehiclesBelongsToTenantUserCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new GetVehiclesBelongsToTenantUserCase_Factory(vehiclesDataSourceProvider);
  }
}
