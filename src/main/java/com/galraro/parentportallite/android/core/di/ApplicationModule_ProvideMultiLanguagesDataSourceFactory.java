/*
 * Supplies a MultiLanguagesDataSource that ApplicationModule builds from a
 * MultiLanguagesRepository. On each get() the repository is pulled from the stored provider and
 * passed to provideMultiLanguagesDataSource, and a null result throws NullPointerException. The
 * static proxy does the same for a repository the caller already holds.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesDataSource;
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMultiLanguagesDataSourceFactory
    implements Factory<MultiLanguagesDataSource> {
  private final ApplicationModule module;

  /**
   * Kept as a provider, so the repository is looked up per get() rather than once at construction.
   */
  private final Provider<MultiLanguagesRepository> dataSourceProvider;

  public ApplicationModule_ProvideMultiLanguagesDataSourceFactory(
      ApplicationModule module, Provider<MultiLanguagesRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MultiLanguagesDataSource get() {
    // Whether two calls share a repository depends entirely on how this provider is scoped, since
    // the factory caches nothing.
    return Preconditions.checkNotNull(
        module.provideMultiLanguagesDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMultiLanguagesDataSourceFactory create(
      ApplicationModule module, Provider<MultiLanguagesRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideMultiLanguagesDataSourceFactory(
        module, dataSourceProvider);
  }

  public static MultiLanguagesDataSource proxyProvideMultiLanguagesDataSource(
      ApplicationModule instance, MultiLanguagesRepository dataSource) {
    return Preconditions.checkNotNull(
        instance.provideMultiLanguagesDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
