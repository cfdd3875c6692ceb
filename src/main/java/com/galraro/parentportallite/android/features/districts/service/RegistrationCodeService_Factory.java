/*
 * Turns a provided Retrofit into a RegistrationCodeService, a new one for each get(), which
 * DistrictRepository_Factory can obtain through its Provider.
 */
package com.galraro.parentportallite.android.features.districts.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationCodeService_Factory implements Factory<RegistrationCodeService> {
  private final Provider<Retrofit> retrofitProvider;

  public RegistrationCodeService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationCodeService get() {
    // Retrofit is fetched anew on each call, so any sharing depends on the Provider.
    return new RegistrationCodeService(retrofitProvider.get());
  }

  public static RegistrationCodeService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RegistrationCodeService_Factory(retrofitProvider);
  }
}
