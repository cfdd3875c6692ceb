/*
 * Supplies a ForgotPasswordDataSource that ApplicationModule builds from a
 * ForgotPasswordRepository. get() resolves the repository through its provider on every call,
 * hands it to provideForgotPasswordDataSource, and turns a null result into a NullPointerException
 * with a fixed message. The static proxy applies the same module call and check to a repository
 * the caller already has.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordDataSource;
import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideForgotPasswordDataSourceFactory
    implements Factory<ForgotPasswordDataSource> {
  private final ApplicationModule module;

  /**
   * Not touched by the constructor, so no repository exists until the first get().
   */
  private final Provider<ForgotPasswordRepository> dataSourceProvider;

  public ApplicationModule_ProvideForgotPasswordDataSourceFactory(
      ApplicationModule module, Provider<ForgotPasswordRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ForgotPasswordDataSource get() {
    // The repository lookup happens before the module method runs. Nothing here is cached, so each
    // call yields whatever the module builds at that moment.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideForgotPasswordDataSourceFactory create(
      ApplicationModule module, Provider<ForgotPasswordRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideForgotPasswordDataSourceFactory(
        module, dataSourceProvider);
  }

  public static ForgotPasswordDataSource proxyProvideForgotPasswordDataSource(
      ApplicationModule instance, ForgotPasswordRepository dataSource) {
    return Preconditions.checkNotNull(
        instance.provideForgotPasswordDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
