/*
 * Builds a MultiLanguagesRepository from a ConnectivityProvider and a MultiLanguagesService. The
 * constructor or create() keeps the two Providers, and each get() asks both for a value and passes
 * them to the repository constructor.
 */
package com.galraro.parentportallite.android.features.multilanguages.service;

import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLanguagesRepository_Factory implements Factory<MultiLanguagesRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<MultiLanguagesService> multiLanguagesServiceProvider;

  public MultiLanguagesRepository_Factory(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<MultiLanguagesService> multiLanguagesServiceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.multiLanguagesServiceProvider = multiLanguagesServiceProvider;
  }

  @Override
  public MultiLanguagesRepository get() {
    // Both providers are queried again on every call and nothing is cached here. Whether callers
    // share the dependencies depends on how those providers are bound.
    return new MultiLanguagesRepository(connectivityProvider.get(), multiLanguagesServiceProvider.get());
  }

  public static MultiLanguagesRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<MultiLanguagesService> multiLanguagesServiceProvider) {
    return new MultiLanguagesRepository_Factory(connectivityProvider, multiLanguagesServiceProvider);
  }
}
