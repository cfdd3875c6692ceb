/*
 * Provides a TransportationDataSource by passing the TransportationRepository from its Provider
 * into ApplicationModule.provideTransportationDataSource. The factory keeps just those two
 * references; get() resolves the repository on every call and returns the module's result after a
 * null check.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource;
import com.galraro.parentportallite.android.features.transportation.service.TransportationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTransportationDataSourceFactory implements Factory<TransportationDataSource> {
  private final ApplicationModule module;

  /**
   * Yields the repository, not the data source; the module method maps one to the other.
   */
  private final Provider<TransportationRepository> dataSourceProvider;

  public ApplicationModule_ProvideTransportationDataSourceFactory(ApplicationModule module,
      Provider<TransportationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TransportationDataSource get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideTransportationDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideTransportationDataSourceFactory create(
      ApplicationModule module, Provider<TransportationRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideTransportationDataSourceFactory(module, dataSourceProvider);
  }

  public static TransportationDataSource proxyProvideTransportationDataSource(
      ApplicationModule instance, TransportationRepository dataSource) {
    // Static route that takes the repository directly, bypassing the Provider, with the same null
    // rule.
    return Preconditions.checkNotNull(
        instance.provideTransportationDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
