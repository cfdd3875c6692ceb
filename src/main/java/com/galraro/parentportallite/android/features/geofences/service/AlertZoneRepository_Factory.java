/*
 * Constructs AlertZoneRepository for Dagger from a ConnectivityProvider and an
 * AlertZoneNetworkRepository, each fetched from its own provider when get runs. The providers are
 * stored unresolved, so building the factory triggers no work.
 */
package com.galraro.parentportallite.android.features.geofences.service;

import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertZoneRepository_Factory implements Factory<AlertZoneRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider;

  public AlertZoneRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.alertZoneNetworkRepositoryProvider = alertZoneNetworkRepositoryProvider;
  }

  @Override
  public AlertZoneRepository get() {
    // The connectivity dependency is resolved before the network repository, because Java
    // evaluates arguments left to right; every call yields a new repository object.
    return new AlertZoneRepository(connectivityProvider.get(), alertZoneNetworkRepositoryProvider.get());
  }

  public static AlertZoneRepository_Factory create(Provider<ConnectivityProvider> connectivityProvider,
      Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider) {
    return new AlertZoneRepository_Factory(connectivityProvider, alertZoneNetworkRepositoryProvider);
  }
}
