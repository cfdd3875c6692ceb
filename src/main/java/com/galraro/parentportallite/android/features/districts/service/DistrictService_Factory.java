/*
 * Creates a DistrictService from the Retrofit instance its Provider yields, building a new service
 * on every get().
 */
package com.galraro.parentportallite.android.features.districts.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DistrictService_Factory implements Factory<DistrictService> {
  private final Provider<Retrofit> retrofitProvider;

  public DistrictService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DistrictService get() {
    // Retrofit is resolved at this point, not when the factory is created.
    return new DistrictService(retrofitProvider.get());
  }

  public static DistrictService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DistrictService_Factory(retrofitProvider);
  }
}
