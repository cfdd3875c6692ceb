/*
 * Wraps a Retrofit provider as a Dagger factory for WhereMyBusService; each get resolves the
 * Retrofit instance and builds a new service around it, and create is a static alias for the
 * constructor.
 */
package com.galraro.parentportallite.android.features.wheremybus.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WhereMyBusService_Factory implements Factory<WhereMyBusService> {
  private final Provider<Retrofit> retrofitProvider;

  public WhereMyBusService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhereMyBusService get() {
    return new WhereMyBusService(retrofitProvider.get());
  }

  public static WhereMyBusService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new WhereMyBusService_Factory(retrofitProvider);
  }
}
