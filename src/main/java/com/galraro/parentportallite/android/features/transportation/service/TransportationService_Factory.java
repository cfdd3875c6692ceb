/*
 * Dagger factory that builds a TransportationService around whatever Retrofit its provider
 * returns; create wraps that provider into a new factory.
 */
package com.galraro.parentportallite.android.features.transportation.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransportationService_Factory implements Factory<TransportationService> {
  private final Provider<Retrofit> retrofitProvider;

  public TransportationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransportationService get() {
    // The provider is read only here, not in the constructor, so no Retrofit is requested until a
    // service is asked for.
    return new TransportationService(retrofitProvider.get());
  }

  public static TransportationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TransportationService_Factory(retrofitProvider);
  }
}
