/*
 * Produces a VehiclesService from whatever Retrofit instance the provider returns. Each get()
 * builds a new service, and create() is a static shortcut for the constructor.
 */
package com.galraro.parentportallite.android.features.vehicles.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehiclesService_Factory implements Factory<VehiclesService> {
  private final Provider<Retrofit> retrofitProvider;

  public VehiclesService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehiclesService get() {
    return new VehiclesService(retrofitProvider.get());
  }

  public static VehiclesService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehiclesService_Factory(retrofitProvider);
  }
}
