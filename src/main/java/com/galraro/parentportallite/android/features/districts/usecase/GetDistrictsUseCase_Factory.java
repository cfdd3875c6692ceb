/*
 * Supplies GetDistrictsUseCase instances to Dagger by pulling a DistrictDataSource from the stored
 * provider on each get call and passing it to a new use case.
 */
package com.galraro.parentportallite.android.features.districts.usecase;

import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistrictsUseCase_Factory implements Factory<GetDistrictsUseCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  public GetDistrictsUseCase_Factory(Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public GetDistrictsUseCase get() {
    // Each call builds a new use case, and whether calls share a data source depends on how that
    // provider is scoped.
    return new GetDistrictsUseCase(districtDataSourceProvider.get());
  }

  public static GetDistrictsUseCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new GetDistrictsUseCase_Factory(districtDataSourceProvider);
  }
}
