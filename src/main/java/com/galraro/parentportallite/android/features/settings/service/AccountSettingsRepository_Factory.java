/*
 * Builds AccountSettingsRepository objects on request. The factory stores four providers when it
 * is made. Each get call reads one value from every provider and passes them to the repository
 * constructor in the order connectivity, preference, service, analytics. The factory holds no
 * repository, so each call gives a new one; whether the four dependencies are shared between
 * repositories depends on the providers.
 */
package com.galraro.parentportallite.android.features.settings.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.firebase.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsRepository_Factory implements Factory<AccountSettingsRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AccountSettingsService> accountSettingsServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccountSettingsRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<Preference> preferenceProvider,
      Provider<AccountSettingsService> accountSettingsServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.connectivityProvider = connectivityProvider;
    this.preferenceProvider = preferenceProvider;
    this.accountSettingsServiceProvider = accountSettingsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountSettingsRepository get() {
    // No provider is read until get runs, so building the factory creates no dependency. A
    // provider that fails surfaces here instead.
    return new AccountSettingsRepository(
        connectivityProvider.get(),
        preferenceProvider.get(),
        accountSettingsServiceProvider.get(),
        analyticsProvider.get());
  }

  public static AccountSettingsRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider, Provider<Preference> preferenceProvider,
      Provider<AccountSettingsService> accountSettingsServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new AccountSettingsRepository_Factory(connectivityProvider, preferenceProvider, accountSettingsServiceProvider, analyticsProvider);
  }
}
