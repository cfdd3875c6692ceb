/*
 * Turns a Retrofit instance into a new ForgotPasswordService on each get() call. The Retrofit
 * lookup is deferred until then, so building this factory does not need a Retrofit object yet.
 */
package com.galraro.parentportallite.android.features.forgotpassword.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordService_Factory implements Factory<ForgotPasswordService> {
  private final Provider<Retrofit> retrofitProvider;

  public ForgotPasswordService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordService get() {
    return new ForgotPasswordService(retrofitProvider.get());
  }

  public static ForgotPasswordService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordService_Factory(retrofitProvider);
  }
}
