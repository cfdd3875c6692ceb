/*
 * Constructs AlertZoneNetworkRepository for Dagger from two providers, one for Preference and one
 * for AlertZoneService. The constructor and create only store the providers, and nothing is
 * resolved until get is called.
 */
package com.galraro.parentportallite.android.features.geofences.service;

import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertZoneNetworkRepository_Factory implements Factory<AlertZoneNetworkRepository> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<AlertZoneService> alertZoneServiceProvider;

  public AlertZoneNetworkRepository_Factory(Provider<Preference> preferenceProvider,
      Provider<AlertZoneService> alertZoneServiceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.alertZoneServiceProvider = alertZoneServiceProvider;
  }

  @Override
  public AlertZoneNetworkRepository get() {
    // Both providers are resolved on every call, preference first and then service, and are passed
    // in that order to match the repository constructor's parameters.
    return new AlertZoneNetworkRepository(preferenceProvider.get(), alertZoneServiceProvider.get());
  }

  public static AlertZoneNetworkRepository_Factory create(
      Provider<Preference> preferenceProvider, Provider<AlertZoneService> alertZoneServiceProvider) {
    return new AlertZoneNetworkRepository_Factory(preferenceProvider, alertZoneServiceProvider);
  }
}
