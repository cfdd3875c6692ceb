/*
 * Supplies an AuthenDataSource that ApplicationModule builds from an AuthenRepository. get()
 * resolves the repository through the stored provider on each call and passes it to
 * provideAuthenDataSource. The static proxy does the same with a repository supplied by its
 * caller. Both reject a null result.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;
import com.galraro.parentportallite.android.features.login.service.AuthenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenDataSourceFactory
    implements Factory<AuthenDataSource> {
  private final ApplicationModule module;

  /**
   * Provider for the repository argument. It is not called until get() runs, so constructing this
   * factory creates no repository.
   */
  private final Provider<AuthenRepository> dataSourceProvider;

  public ApplicationModule_ProvideAuthenDataSourceFactory(
      ApplicationModule module, Provider<AuthenRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthenDataSource get() {
    return Preconditions.checkNotNull(
        module.provideAuthenDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAuthenDataSourceFactory create(
      ApplicationModule module, Provider<AuthenRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideAuthenDataSourceFactory(module, dataSourceProvider);
  }

  public static AuthenDataSource proxyProvideAuthenDataSource(
      ApplicationModule instance, AuthenRepository dataSource) {
    // Applies the same null check as get(), for callers that already hold the repository.
    return Preconditions.checkNotNull(
        instance.provideAuthenDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
