/*
 * Supplies UnSubscribleCodeUserCase instances to Dagger, resolving the stored DistrictDataSource
 * provider on each get call and handing the result to a new use case.
 */
package com.galraro.parentportallite.android.features.districts.usecase;

import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnSubscribleCodeUserCase_Factory implements Factory<UnSubscribleCodeUserCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  public UnSubscribleCodeUserCase_Factory(Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public UnSubscribleCodeUserCase get() {
    return new UnSubscribleCodeUserCase(districtDataSourceProvider.get());
  }

  public static UnSubscribleCodeUserCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    // This only stores the provider and resolves nothing until get is called, so creating the
    // factory early costs only this object.
    return new UnSubscribleCodeUserCase_Factory(districtDataSourceProvider);
  }
}
