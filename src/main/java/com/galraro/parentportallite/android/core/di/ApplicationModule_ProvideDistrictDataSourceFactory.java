/*
 * Supplies a DistrictDataSource that ApplicationModule builds from a DistrictRepository. Each
 * get() resolves the repository from the stored provider and passes it to
 * provideDistrictDataSource. A null result makes checkNotNull throw NullPointerException. The
 * static proxy follows the same path but receives the repository as an argument instead of a
 * provider.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource;
import com.galraro.parentportallite.android.features.districts.service.DistrictRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDistrictDataSourceFactory
    implements Factory<DistrictDataSource> {
  private final ApplicationModule module;

  /**
   * Any caching of the repository belongs to this provider, not to the factory.
   */
  private final Provider<DistrictRepository> dataSourceProvider;

  public ApplicationModule_ProvideDistrictDataSourceFactory(
      ApplicationModule module, Provider<DistrictRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DistrictDataSource get() {
    // The module sees a freshly resolved repository on each call, and the factory stores neither
    // that repository nor the returned data source.
    return Preconditions.checkNotNull(
        module.provideDistrictDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDistrictDataSourceFactory create(
      ApplicationModule module, Provider<DistrictRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideDistrictDataSourceFactory(module, dataSourceProvider);
  }

  public static DistrictDataSource proxyProvideDistrictDataSource(
      ApplicationModule instance, DistrictRepository dataSource) {
    return Preconditions.checkNotNull(
        instance.provideDistrictDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
