/*
 * Creates NotificationVehiclesService objects for Dagger by passing the Retrofit instance from its
 * provider to the service's constructor.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationVehiclesService_Factory implements Factory<NotificationVehiclesService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationVehiclesService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Builds a new service on every call, each wrapping whatever Retrofit the provider returns at
   * that time.
   */
  @Override
  public NotificationVehiclesService get() {
    return new NotificationVehiclesService(retrofitProvider.get());
  }

  public static NotificationVehiclesService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationVehiclesService_Factory(retrofitProvider);
  }
}
