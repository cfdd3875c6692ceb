/*
 * Builds Authenticator objects from a Device and the shared Preference, reading each from its
 * provider when get() is called, so a new Authenticator is made every time.
 */
package com.galraro.parentportallite.android.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<Device> deviceProvider;

  private final Provider<Preference> preferenceProvider;

  public Authenticator_Factory(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider) {
    this.deviceProvider = deviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Authenticator get() {
    // The device arrives as the Device type, so whichever binding backs deviceProvider decides the
    // concrete class passed in.
    return new Authenticator(deviceProvider.get(), preferenceProvider.get());
  }

  public static Authenticator_Factory create(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider) {
    return new Authenticator_Factory(deviceProvider, preferenceProvider);
  }
}
