/*
 * Creates VerifyEmailUserCase objects for Dagger from AuthenDataSource, AuthenRepository and
 * Preference providers, the same three dependencies as the AuthorizeThenUnSubscriptionUseCase
 * factory. The constructor or create only stores the providers, and their values are resolved in
 * get.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;
import com.galraro.parentportallite.android.features.login.service.AuthenRepository;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailUserCase_Factory implements Factory<VerifyEmailUserCase> {
  private final Provider<AuthenDataSource> authenDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  public VerifyEmailUserCase_Factory(Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    this.authenDataSourceProvider = authenDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public VerifyEmailUserCase get() {
    // The three values are passed by position as data source, repository, then preference, so this
    // order must match the VerifyEmailUserCase constructor. Each call builds a new use case.
    return new VerifyEmailUserCase(authenDataSourceProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get());
  }

  public static VerifyEmailUserCase_Factory create(
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    return new VerifyEmailUserCase_Factory(authenDataSourceProvider, authenRepositoryProvider, preferenceProvider);
  }
}
