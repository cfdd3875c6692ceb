/*
 * Creates ProfileRepository instances for Dagger from three providers: connectivity, profile
 * service and preference. Each get() resolves all three at that moment and hands them to a new
 * repository, so this factory caches nothing.
 */
package com.galraro.parentportallite.android.features.profile.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<ProfileService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public ProfileRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<ProfileService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Arguments follow the repository constructor's order of connectivity, service, then
    // preference. Swapping two providers would not compile, because the three types differ.
    return new ProfileRepository(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider, Provider<ProfileService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new ProfileRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }
}
