/*
 * Creates a ForgotPasswordRepository from a ForgotPasswordService, a Preference and a
 * ConnectivityProvider, each taken from a provider stored at construction. Nothing is resolved
 * until get(). Every get() returns a fresh repository built from three new provider lookups.
 */
package com.galraro.parentportallite.android.features.forgotpassword.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<ForgotPasswordService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Although named connectivityProvider, this is a Provider of ConnectivityProvider. Calling get()
   * on it yields the ConnectivityProvider object that is passed to the repository.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  public ForgotPasswordRepository_Factory(Provider<ForgotPasswordService> serviceProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return new ForgotPasswordRepository(serviceProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  public static ForgotPasswordRepository_Factory create(Provider<ForgotPasswordService> serviceProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new ForgotPasswordRepository_Factory(serviceProvider, preferenceProvider, connectivityProvider);
  }
}
