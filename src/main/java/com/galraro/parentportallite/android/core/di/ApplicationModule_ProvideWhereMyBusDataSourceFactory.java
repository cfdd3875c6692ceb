/*
 * Yields a WhereMyBusDataSource by passing the WhereMyBusRepository from its Provider to
 * ApplicationModule.provideWhereMyBusDataSource. The factory stores only the module and the
 * Provider, and get() asks the Provider again on each call before delegating.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusDataSource;
import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWhereMyBusDataSourceFactory implements Factory<WhereMyBusDataSource> {
  private final ApplicationModule module;

  /**
   * Read only inside get().
   */
  private final Provider<WhereMyBusRepository> dataSourceProvider;

  public ApplicationModule_ProvideWhereMyBusDataSourceFactory(ApplicationModule module,
      Provider<WhereMyBusRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WhereMyBusDataSource get() {
    // A null from the module method is rejected with a NullPointerException carrying the fixed
    // message rather than returned.
    return Preconditions.checkNotNull(
        module.provideWhereMyBusDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideWhereMyBusDataSourceFactory create(
      ApplicationModule module, Provider<WhereMyBusRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideWhereMyBusDataSourceFactory(module, dataSourceProvider);
  }

  public static WhereMyBusDataSource proxyProvideWhereMyBusDataSource(ApplicationModule instance,
      WhereMyBusRepository dataSource) {
    // Used when the repository is already at hand; skips the Provider but not the null check.
    return Preconditions.checkNotNull(
        instance.provideWhereMyBusDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
