/*
 * Supplies GetAuthenticationTokenThenLoginUseCase objects to Dagger. It holds a single
 * AuthenRepository provider and reads it only when get is called.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthenticationTokenThenLoginUseCase_Factory implements Factory<GetAuthenticationTokenThenLoginUseCase> {
  private final Provider<AuthenRepository> authenRepositoryProvider;

  public GetAuthenticationTokenThenLoginUseCase_Factory(
      Provider<AuthenRepository> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetAuthenticationTokenThenLoginUseCase get() {
    // The repository is fetched from the provider on every call, so each new use case gets
    // whatever instance the provider's binding hands out at that moment.
    return new GetAuthenticationTokenThenLoginUseCase(authenRepositoryProvider.get());
  }

  public static GetAuthenticationTokenThenLoginUseCase_Factory create(
      Provider<AuthenRepository> authenRepositoryProvider) {
    return new GetAuthenticationTokenThenLoginUseCase_Factory(authenRepositoryProvider);
  }
}
