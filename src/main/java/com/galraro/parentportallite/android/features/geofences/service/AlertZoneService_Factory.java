/*
 * Creates AlertZoneService instances for Dagger by handing the Retrofit obtained from its provider
 * to the service constructor.
 */
package com.galraro.parentportallite.android.features.geofences.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlertZoneService_Factory implements Factory<AlertZoneService> {
  private final Provider<Retrofit> retrofitProvider;

  public AlertZoneService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertZoneService get() {
    // Retrofit is requested again on each get, and a new service wraps whatever that provider
    // returns.
    return new AlertZoneService(retrofitProvider.get());
  }

  public static AlertZoneService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AlertZoneService_Factory(retrofitProvider);
  }
}
