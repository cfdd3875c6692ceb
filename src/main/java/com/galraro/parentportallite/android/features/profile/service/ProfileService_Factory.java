/*
 * Builds ProfileService objects for Dagger from a Retrofit instance obtained through a provider
 * when get() is called.
 */
package com.galraro.parentportallite.android.features.profile.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileService_Factory implements Factory<ProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    // A new service is made per call; the Retrofit instance may be shared, depending on the
    // provider.
    return new ProfileService(retrofitProvider.get());
  }

  public static ProfileService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileService_Factory(retrofitProvider);
  }
}
