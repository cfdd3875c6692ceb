/*
 * Assembles DownloadMultiLanguagesUseCase from an account-settings data source and a
 * multi-language data source. The factory holds only the two Providers and resolves both inside
 * get(), so building the factory creates no data source.
 */
package com.galraro.parentportallite.android.features.multilanguages.usercase;

import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesDataSource;
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadMultiLanguagesUseCase_Factory implements Factory<DownloadMultiLanguagesUseCase> {
  /**
   * Gives the account-settings source, which is the first constructor argument of the use case.
   */
  private final Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider;

  /**
   * Gives the multi-language source, which is the second argument and must keep that position.
   */
  private final Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider;

  public DownloadMultiLanguagesUseCase_Factory(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider,
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    this.accountSettingsDataSourceProvider = accountSettingsDataSourceProvider;
    this.multiLanguagesDataSourceProvider = multiLanguagesDataSourceProvider;
  }

  @Override
  public DownloadMultiLanguagesUseCase get() {
    // Each call asks both providers again and builds a new use case, so repeated calls return
    // distinct objects.
    return new DownloadMultiLanguagesUseCase(accountSettingsDataSourceProvider.get(), multiLanguagesDataSourceProvider.get());
  }

  public static DownloadMultiLanguagesUseCase_Factory create(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider,
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    return new DownloadMultiLanguagesUseCase_Factory(accountSettingsDataSourceProvider, multiLanguagesDataSourceProvider);
  }
}
