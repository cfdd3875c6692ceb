/*
 * Builds ShowCacheUseNameUseCase objects for Dagger from a stored AuthenDataSource provider, whose
 * value is read and handed to a new use case each time get is called.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCacheUseNameUseCase_Factory implements Factory<ShowCacheUseNameUseCase> {
  private final Provider<AuthenDataSource> userEnvRepositoryProvider;

  public ShowCacheUseNameUseCase_Factory(Provider<AuthenDataSource> userEnvRepositoryProvider) {
    this.userEnvRepositoryProvider = userEnvRepositoryProvider;
  }

  @Override
  public ShowCacheUseNameUseCase get() {
    // Every call yields a separate use case. The data source inside may still be shared if its
    // provider returns the same instance.
    return new ShowCacheUseNameUseCase(userEnvRepositoryProvider.get());
  }

  public static ShowCacheUseNameUseCase_Factory create(
      Provider<AuthenDataSource> userEnvRepositoryProvider) {
    return new ShowCacheUseNameUseCase_Factory(userEnvRepositoryProvider);
  }
}
