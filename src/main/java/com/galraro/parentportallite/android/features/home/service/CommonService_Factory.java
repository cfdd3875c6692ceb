/*
 * Wraps a Retrofit provider and, on each get(), constructs a new CommonService around the Retrofit
 * instance that provider returns at that moment; create() is a static shortcut for the
 * constructor.
 */
package com.galraro.parentportallite.android.features.home.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonService_Factory implements Factory<CommonService> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return new CommonService(retrofitProvider.get());
  }

  public static CommonService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CommonService_Factory(retrofitProvider);
  }
}
