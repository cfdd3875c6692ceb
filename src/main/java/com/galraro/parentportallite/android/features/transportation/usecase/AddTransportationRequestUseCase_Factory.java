/*
 * Dagger factory for AddTransportationRequestUseCase: each get() call asks its single provider for
 * a TransportationDataSource and hands it to a new use case, and create wraps a given provider
 * into the factory.
 */
package com.galraro.parentportallite.android.features.transportation.usecase;

import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTransportationRequestUseCase_Factory implements Factory<AddTransportationRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  public AddTransportationRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public AddTransportationRequestUseCase get() {
    // Calling get() twice yields two distinct use cases, which share one data source only if its
    // provider returns the same object.
    return new AddTransportationRequestUseCase(transportationDataSourceProvider.get());
  }

  public static AddTransportationRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new AddTransportationRequestUseCase_Factory(transportationDataSourceProvider);
  }
}
