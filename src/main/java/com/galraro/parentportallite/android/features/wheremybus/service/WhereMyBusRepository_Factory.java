/*
 * Creates WhereMyBusRepository objects for Dagger from a connectivity provider, a
 * WhereMyBusService provider and a Preference provider. The providers are stored at construction
 * and only resolved when get runs, so none of the three dependencies is obtained until a
 * repository is requested.
 */
package com.galraro.parentportallite.android.features.wheremybus.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhereMyBusRepository_Factory implements Factory<WhereMyBusRepository> {
  /**
   * Named without a Provider suffix but still a Provider; get calls its get to obtain the
   * ConnectivityProvider value.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<WhereMyBusService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public WhereMyBusRepository_Factory(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<WhereMyBusService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WhereMyBusRepository get() {
    // Order is connectivity, service, then preference, as the repository constructor expects.
    return new WhereMyBusRepository(
        connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static WhereMyBusRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<WhereMyBusService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new WhereMyBusRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }
}
