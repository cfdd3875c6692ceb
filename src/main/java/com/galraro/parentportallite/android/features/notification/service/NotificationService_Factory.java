/*
 * Turns a Retrofit Provider into NotificationService objects, building a new service around the
 * current Retrofit on each get().
 */
package com.galraro.parentportallite.android.features.notification.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // The Retrofit is resolved here rather than at construction, so creating the factory is cheap.
    return new NotificationService(retrofitProvider.get());
  }

  public static NotificationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationService_Factory(retrofitProvider);
  }
}
