/*
 * Supplies TransportationRequestCancelUseCase instances to Dagger: the lone field holds a
 * TransportationDataSource provider, get() reads it and passes the result into a fresh use case,
 * and create builds the factory from that provider.
 */
package com.galraro.parentportallite.android.features.transportation.usecase;

import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportationRequestCancelUseCase_Factory implements Factory<TransportationRequestCancelUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  public TransportationRequestCancelUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationRequestCancelUseCase get() {
    // No caching happens in this class; any sharing of the data source comes from how its provider
    // is bound.
    return new TransportationRequestCancelUseCase(transportationDataSourceProvider.get());
  }

  public static TransportationRequestCancelUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationRequestCancelUseCase_Factory(transportationDataSourceProvider);
  }
}
