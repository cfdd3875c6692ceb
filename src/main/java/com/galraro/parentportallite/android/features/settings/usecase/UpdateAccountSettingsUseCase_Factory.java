/*
 * Supplies UpdateAccountSettingsUseCase instances from two stored providers. Each get call reads
 * the AccountSettingsDataSource and Analytics providers once and passes the values, in that order,
 * to the use case constructor. The factory keeps no use case, so every call returns a new one.
 */
package com.galraro.parentportallite.android.features.settings.usecase;

import com.galraro.parentportallite.android.features.settings.service.AccountSettingsDataSource;
import com.galraro.parentportallite.android.shared.firebase.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountSettingsUseCase_Factory implements Factory<UpdateAccountSettingsUseCase> {
  private final Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  public UpdateAccountSettingsUseCase_Factory(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider,
      Provider<Analytics> analyticsProvider) {
    this.accountSettingsDataSourceProvider = accountSettingsDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UpdateAccountSettingsUseCase get() {
    // Java evaluates the arguments left to right, so the data source provider is read before the
    // analytics one. If the data source provider throws, analytics is never requested.
    return new UpdateAccountSettingsUseCase(accountSettingsDataSourceProvider.get(), analyticsProvider.get());
  }

  public static UpdateAccountSettingsUseCase_Factory create(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider,
      Provider<Analytics> analyticsProvider) {
    return new UpdateAccountSettingsUseCase_Factory(accountSettingsDataSourceProvider, analyticsProvider);
  }
}
