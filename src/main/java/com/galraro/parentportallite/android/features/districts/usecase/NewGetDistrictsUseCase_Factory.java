/*
 * Supplies NewGetDistrictsUseCase instances to Dagger: each get call asks the stored
 * DistrictDataSource provider for a source and builds a new use case around it.
 */
package com.galraro.parentportallite.android.features.districts.usecase;

import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGetDistrictsUseCase_Factory implements Factory<NewGetDistrictsUseCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  public NewGetDistrictsUseCase_Factory(Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public NewGetDistrictsUseCase get() {
    return new NewGetDistrictsUseCase(districtDataSourceProvider.get());
  }

  /**
   * This static entry point only wraps the given provider and does not call it, so no data source
   * is resolved until get runs.
   */
  public static NewGetDistrictsUseCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new NewGetDistrictsUseCase_Factory(districtDataSourceProvider);
  }
}
