/*
 * Creates an AccountSettingsService from the Retrofit instance supplied by one provider. The
 * provider is read on every get call, so each call yields a new service built from whatever
 * Retrofit object the provider returns at that moment.
 */
package com.galraro.parentportallite.android.features.settings.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountSettingsService_Factory implements Factory<AccountSettingsService> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountSettingsService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountSettingsService get() {
    return new AccountSettingsService(retrofitProvider.get());
  }

  public static AccountSettingsService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AccountSettingsService_Factory(retrofitProvider);
  }
}
