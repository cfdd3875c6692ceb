/*
 * Supplies a VehiclesDataSource by taking a VehiclesRepository from dataSourceProvider and passing
 * it to ApplicationModule.provideVehiclesDataSource. Building the factory does not touch the
 * Provider; the repository is requested each time get() runs.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource;
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVehiclesDataSourceFactory implements Factory<VehiclesDataSource> {
  private final ApplicationModule module;

  private final Provider<VehiclesRepository> dataSourceProvider;

  public ApplicationModule_ProvideVehiclesDataSourceFactory(ApplicationModule module,
      Provider<VehiclesRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VehiclesDataSource get() {
    // checkNotNull throws a NullPointerException with the message below if the module method
    // returns null, so no null VehiclesDataSource is handed out.
    return Preconditions.checkNotNull(
        module.provideVehiclesDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideVehiclesDataSourceFactory create(ApplicationModule module,
      Provider<VehiclesRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideVehiclesDataSourceFactory(module, dataSourceProvider);
  }

  public static VehiclesDataSource proxyProvideVehiclesDataSource(ApplicationModule instance,
      VehiclesRepository dataSource) {
    // Takes the repository directly instead of through the Provider; the null check is the same.
    return Preconditions.checkNotNull(
        instance.provideVehiclesDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
