/*
 * Supplies an AlertZoneDataSource that ApplicationModule builds from an AlertZoneRepository. On
 * the instance path, create() and then get(), the repository is resolved lazily through its
 * provider at each get(). proxyProvideAlertZoneDataSource instead takes a repository directly and
 * skips the provider. Both paths end in the same module call and null check.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource;
import com.galraro.parentportallite.android.features.geofences.service.AlertZoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlertZoneDataSourceFactory
    implements Factory<AlertZoneDataSource> {
  private final ApplicationModule module;

  private final Provider<AlertZoneRepository> dataSourceProvider;

  public ApplicationModule_ProvideAlertZoneDataSourceFactory(
      ApplicationModule module, Provider<AlertZoneRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AlertZoneDataSource get() {
    // The repository is obtained before the module method runs. If the module returns null, a
    // NullPointerException carrying this message is thrown rather than a value returned.
    return Preconditions.checkNotNull(
        module.provideAlertZoneDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAlertZoneDataSourceFactory create(
      ApplicationModule module, Provider<AlertZoneRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideAlertZoneDataSourceFactory(module, dataSourceProvider);
  }

  public static AlertZoneDataSource proxyProvideAlertZoneDataSource(
      ApplicationModule instance, AlertZoneRepository dataSource) {
    return Preconditions.checkNotNull(
        instance.provideAlertZoneDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
