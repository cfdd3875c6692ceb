/*
 * Dagger factory for VersionCheckingUseCase that keeps one AuthenDataSource provider and, on each
 * get, wraps the provider's current value in a new use case.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCheckingUseCase_Factory implements Factory<VersionCheckingUseCase> {
  /**
   * Supplies the AuthenDataSource for every VersionCheckingUseCase. It is read only inside get,
   * never when the factory is created.
   */
  private final Provider<AuthenDataSource> userEnvRepositoryProvider;

  public VersionCheckingUseCase_Factory(Provider<AuthenDataSource> userEnvRepositoryProvider) {
    this.userEnvRepositoryProvider = userEnvRepositoryProvider;
  }

  @Override
  public VersionCheckingUseCase get() {
    return new VersionCheckingUseCase(userEnvRepositoryProvider.get());
  }

  public static VersionCheckingUseCase_Factory create(
      Provider<AuthenDataSource> userEnvRepositoryProvider) {
    return new VersionCheckingUseCase_Factory(userEnvRepositoryProvider);
  }
}
