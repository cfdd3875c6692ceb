/*
 * Supplies TransportationRideRequestListUseCase objects to Dagger by reading a
 * TransportationDataSource from the stored provider in get() and passing it to a new use case;
 * create builds the factory from that provider.
 */
package com.galraro.parentportallite.android.features.transportation.usecase;

import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportationRideRequestListUseCase_Factory implements Factory<TransportationRideRequestListUseCase> {
  /**
   * Kept as a Provider rather than a data source so the dependency is resolved on each get() call
   * instead of once when the factory is made.
   */
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  public TransportationRideRequestListUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationRideRequestListUseCase get() {
    return new TransportationRideRequestListUseCase(transportationDataSourceProvider.get());
  }

  public static TransportationRideRequestListUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationRideRequestListUseCase_Factory(transportationDataSourceProvider);
  }
}
