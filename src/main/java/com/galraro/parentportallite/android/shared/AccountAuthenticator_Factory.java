/*
 * Supplies AccountAuthenticator objects to Dagger by combining an Android Context, the login
 * AuthenService, the AppToken and the shared Preference, each taken from its own Provider. Every
 * get() call builds a new AccountAuthenticator. The static create method is a shortcut for the
 * constructor and takes the same four providers in the same order.
 */
package com.galraro.parentportallite.android.shared;

import android.content.Context;

import com.galraro.parentportallite.android.features.login.service.AuthenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenService> authServiceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Preference> preferenceProvider;

  public AccountAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<AuthenService> authServiceProvider, Provider<AppToken> appTokenProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.appTokenProvider = appTokenProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AccountAuthenticator get() {
    // Values are read from the providers at call time, in constructor parameter order. A provider
    // that cannot deliver makes this call fail, not the factory's construction.
    return new AccountAuthenticator(contextProvider.get(), authServiceProvider.get(), appTokenProvider.get(), preferenceProvider.get());
  }

  public static AccountAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<AuthenService> authServiceProvider, Provider<AppToken> appTokenProvider,
      Provider<Preference> preferenceProvider) {
    return new AccountAuthenticator_Factory(contextProvider, authServiceProvider, appTokenProvider, preferenceProvider);
  }
}
