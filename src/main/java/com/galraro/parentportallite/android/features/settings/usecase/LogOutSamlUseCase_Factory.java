/*
 * Supplies LogOutSamlUseCase instances. get reads the stored AuthenDataSource provider and passes
 * its value to the use case constructor, producing a new use case on each call.
 */
package com.galraro.parentportallite.android.features.settings.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutSamlUseCase_Factory implements Factory<LogOutSamlUseCase> {
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  public LogOutSamlUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public LogOutSamlUseCase get() {
    return new LogOutSamlUseCase(authenRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no caching, so each call returns a separate
   * factory around the same provider.
   */
  public static LogOutSamlUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new LogOutSamlUseCase_Factory(authenRepositoryProvider);
  }
}
