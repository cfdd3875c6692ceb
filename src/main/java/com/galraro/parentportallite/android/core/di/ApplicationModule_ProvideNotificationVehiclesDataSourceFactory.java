/*
 * Supplies a NotificationVehiclesDataSource that ApplicationModule builds from a
 * NotificationVehiclesRepository. get() resolves the repository through its provider every time,
 * hands it to provideNotificationVehiclesDataSource, and throws NullPointerException if the module
 * returns null. The static proxy applies the same module call and null check to a repository
 * passed in directly, bypassing the provider.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.NotificationVehiclesDataSource;
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.NotificationVehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationVehiclesDataSourceFactory
    implements Factory<NotificationVehiclesDataSource> {
  private final ApplicationModule module;

  /**
   * Left unresolved until get() runs, so creating the factory does not build a repository.
   */
  private final Provider<NotificationVehiclesRepository> dataSourceProvider;

  public ApplicationModule_ProvideNotificationVehiclesDataSourceFactory(
      ApplicationModule module, Provider<NotificationVehiclesRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NotificationVehiclesDataSource get() {
    // For example, two get() calls produce two repository lookups and two module calls, because
    // this factory stores no result between them.
    return Preconditions.checkNotNull(
        module.provideNotificationVehiclesDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideNotificationVehiclesDataSourceFactory create(
      ApplicationModule module, Provider<NotificationVehiclesRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideNotificationVehiclesDataSourceFactory(
        module, dataSourceProvider);
  }

  public static NotificationVehiclesDataSource proxyProvideNotificationVehiclesDataSource(
      ApplicationModule instance, NotificationVehiclesRepository dataSource) {
    // Same module call and null check as get(), with the repository supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provideNotificationVehiclesDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
