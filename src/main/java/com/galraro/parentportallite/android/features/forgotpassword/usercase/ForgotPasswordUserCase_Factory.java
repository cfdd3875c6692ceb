/*
 * Builds ForgotPasswordUserCase objects from a ForgotPasswordDataSource, an AuthenRepository and a
 * Preference supplied by providers given at construction. The AuthenRepository and Preference
 * types also feed GetExternalProviderUseCase_Factory. The two use cases share a repository only if
 * those providers return one instance.
 */
package com.galraro.parentportallite.android.features.forgotpassword.usercase;

import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordDataSource;
import com.galraro.parentportallite.android.features.login.service.AuthenRepository;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUserCase_Factory implements Factory<ForgotPasswordUserCase> {
  private final Provider<ForgotPasswordDataSource> forgotPasswordDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  public ForgotPasswordUserCase_Factory(
      Provider<ForgotPasswordDataSource> forgotPasswordDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    this.forgotPasswordDataSourceProvider = forgotPasswordDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ForgotPasswordUserCase get() {
    // Each call makes three provider lookups, in the order data source, repository, preference,
    // and passes the results by position. Reordering the constructor's parameters would require
    // changing this line to match.
    return new ForgotPasswordUserCase(forgotPasswordDataSourceProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get());
  }

  public static ForgotPasswordUserCase_Factory create(
      Provider<ForgotPasswordDataSource> forgotPasswordDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    return new ForgotPasswordUserCase_Factory(forgotPasswordDataSourceProvider, authenRepositoryProvider, preferenceProvider);
  }
}
