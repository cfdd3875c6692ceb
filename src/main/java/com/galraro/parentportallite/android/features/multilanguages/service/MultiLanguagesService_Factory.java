/*
 * Wraps a Retrofit Provider so that each get() yields a MultiLanguagesService built on the
 * Retrofit that the provider returns at that moment.
 */
package com.galraro.parentportallite.android.features.multilanguages.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MultiLanguagesService_Factory implements Factory<MultiLanguagesService> {
  private final Provider<Retrofit> retrofitProvider;

  public MultiLanguagesService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MultiLanguagesService get() {
    // The Retrofit is fetched per call rather than in the constructor, so it is not resolved until
    // a service is first requested.
    return new MultiLanguagesService(retrofitProvider.get());
  }

  public static MultiLanguagesService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MultiLanguagesService_Factory(retrofitProvider);
  }
}
