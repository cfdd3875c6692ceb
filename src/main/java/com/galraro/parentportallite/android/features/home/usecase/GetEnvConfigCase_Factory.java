/*
 * Builds a new GetEnvConfigCase on every get() call, passing it the AuthenDataSource the stored
 * provider returns at that moment; create() is the static form of the constructor and resolves
 * nothing itself.
 */
package com.galraro.parentportallite.android.features.home.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEnvConfigCase_Factory implements Factory<GetEnvConfigCase> {
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  public GetEnvConfigCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetEnvConfigCase get() {
    return new GetEnvConfigCase(authenRepositoryProvider.get());
  }

  public static GetEnvConfigCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new GetEnvConfigCase_Factory(authenRepositoryProvider);
  }
}
