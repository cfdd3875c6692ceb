/*
 * Supplies a CommonDataSource that ApplicationModule builds from a CommonRepository. get() first
 * resolves the repository from its provider, then passes it to provideCommonDataSource and throws
 * NullPointerException on a null result. The static proxy performs the same call and check with a
 * repository passed in by the caller.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.home.service.CommonDataSource;
import com.galraro.parentportallite.android.features.home.service.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCommonDataSourceFactory
    implements Factory<CommonDataSource> {
  private final ApplicationModule module;

  /**
   * Resolved only inside get(), so the repository is created on demand rather than when this
   * factory is built.
   */
  private final Provider<CommonRepository> dataSourceProvider;

  public ApplicationModule_ProvideCommonDataSourceFactory(
      ApplicationModule module, Provider<CommonRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommonDataSource get() {
    // For example, calling get() twice makes two repository lookups and two module calls, and this
    // factory keeps neither result.
    return Preconditions.checkNotNull(
        module.provideCommonDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCommonDataSourceFactory create(
      ApplicationModule module, Provider<CommonRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideCommonDataSourceFactory(module, dataSourceProvider);
  }

  public static CommonDataSource proxyProvideCommonDataSource(
      ApplicationModule instance, CommonRepository dataSource) {
    return Preconditions.checkNotNull(
        instance.provideCommonDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
