/*
 * Creates GetProfileUseCase objects for Dagger by storing an AuthenDataSource provider and passing
 * its value into a new use case on each get call.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  /**
   * Supplies the AuthenDataSource that goes into every GetProfileUseCase this factory builds. It
   * is read lazily inside get.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  public GetProfileUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return new GetProfileUseCase(authenRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new GetProfileUseCase_Factory(authenRepositoryProvider);
  }
}
