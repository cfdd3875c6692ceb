/*
 * Builds GetBusStatusUserCase objects for Dagger from a provider of WhereMyBusDataSource. Each get
 * resolves the data source and passes it to a new use case.
 */
package com.galraro.parentportallite.android.features.wheremybus.usercase;

import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBusStatusUserCase_Factory implements Factory<GetBusStatusUserCase> {
  /**
   * Resolved only inside get, so a data source is obtained for each use case built, not once for
   * the factory.
   */
  private final Provider<WhereMyBusDataSource> whereMyBusDataSourceProvider;

  public GetBusStatusUserCase_Factory(Provider<WhereMyBusDataSource> whereMyBusDataSourceProvider) {
    this.whereMyBusDataSourceProvider = whereMyBusDataSourceProvider;
  }

  @Override
  public GetBusStatusUserCase get() {
    return new GetBusStatusUserCase(whereMyBusDataSourceProvider.get());
  }

  public static GetBusStatusUserCase_Factory create(
      Provider<WhereMyBusDataSource> whereMyBusDataSourceProvider) {
    return new GetBusStatusUserCase_Factory(whereMyBusDataSourceProvider);
  }
}
