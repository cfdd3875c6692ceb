/*
 * Builds an AuthenService from a Retrofit obtained through a provider, resolving that provider
 * freshly on every get() call.
 */
package com.galraro.parentportallite.android.features.login.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenService_Factory implements Factory<AuthenService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenService get() {
    // A new AuthenService is created per call, even if the provider returns the same Retrofit each
    // time.
    return new AuthenService(retrofitProvider.get());
  }

  public static AuthenService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenService_Factory(retrofitProvider);
  }
}
