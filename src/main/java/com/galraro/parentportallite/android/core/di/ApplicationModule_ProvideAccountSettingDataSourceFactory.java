/*
 * Supplies an AccountSettingsDataSource by handing an AccountSettingsRepository to
 * ApplicationModule.provideAccountSettingDataSource. Each get() pulls a repository from the stored
 * provider, calls the module, and rejects a null result. The factory keeps no instance between
 * calls. The static proxy runs the same module call and check on a repository the caller already
 * holds.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.settings.service.AccountSettingsDataSource;
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountSettingDataSourceFactory
    implements Factory<AccountSettingsDataSource> {
  private final ApplicationModule module;

  private final Provider<AccountSettingsRepository> dataSourceProvider;

  public ApplicationModule_ProvideAccountSettingDataSourceFactory(
      ApplicationModule module, Provider<AccountSettingsRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AccountSettingsDataSource get() {
    // The repository provider is asked on every call, so whether repositories are shared depends
    // on that provider's own scoping. If the module returns null, checkNotNull throws
    // NullPointerException with the message below instead of returning.
    return Preconditions.checkNotNull(
        module.provideAccountSettingDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAccountSettingDataSourceFactory create(
      ApplicationModule module, Provider<AccountSettingsRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideAccountSettingDataSourceFactory(module, dataSourceProvider);
  }

  public static AccountSettingsDataSource proxyProvideAccountSettingDataSource(
      ApplicationModule instance, AccountSettingsRepository dataSource) {
    return Preconditions.checkNotNull(
        instance.provideAccountSettingDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
