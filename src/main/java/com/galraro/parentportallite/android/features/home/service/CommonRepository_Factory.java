/*
 * Produces CommonRepository objects from a connectivity provider and a network repository
 * provider, resolving both only when get() runs. A Dagger Factory is itself a Provider, so a
 * CommonNetworkRepository_Factory can be passed in as the second argument, chaining the two
 * factories.
 */
package com.galraro.parentportallite.android.features.home.service;

import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<CommonNetworkRepository> commonNetworkRepositoryProvider;

  public CommonRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<CommonNetworkRepository> commonNetworkRepositoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.commonNetworkRepositoryProvider = commonNetworkRepositoryProvider;
  }

  @Override
  public CommonRepository get() {
    // Each call yields a new repository; whether the connectivity object and network repository
    // are shared depends on the providers passed in.
    return new CommonRepository(connectivityProvider.get(), commonNetworkRepositoryProvider.get());
  }

  public static CommonRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<CommonNetworkRepository> commonNetworkRepositoryProvider) {
    return new CommonRepository_Factory(connectivityProvider, commonNetworkRepositoryProvider);
  }
}
