/*
 * Supplies RegistrationService objects built around the Retrofit that the stored provider returns.
 * Retrofit is fetched only when get() is called, so the factory can exist before the provider is
 * able to supply it.
 */
package com.galraro.parentportallite.android.features.registration.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationService_Factory implements Factory<RegistrationService> {
  private final Provider<Retrofit> retrofitProvider;

  public RegistrationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    return new RegistrationService(retrofitProvider.get());
  }

  public static RegistrationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RegistrationService_Factory(retrofitProvider);
  }
}
