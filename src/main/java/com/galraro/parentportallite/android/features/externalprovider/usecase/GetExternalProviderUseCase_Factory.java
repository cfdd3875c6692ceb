/*
 * Builds a GetExternalProviderUseCase by pulling an AuthenDataSource, an AuthenRepository and a
 * Preference from three providers stored at construction. Nothing is resolved when the factory is
 * made. Each get() call resolves all three providers again and constructs a new use case.
 */
package com.galraro.parentportallite.android.features.externalprovider.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;
import com.galraro.parentportallite.android.features.login.service.AuthenRepository;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExternalProviderUseCase_Factory implements Factory<GetExternalProviderUseCase> {
  private final Provider<AuthenDataSource> authenDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  public GetExternalProviderUseCase_Factory(
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    this.authenDataSourceProvider = authenDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetExternalProviderUseCase get() {
    // Arguments go in the order data source, repository, preference, matching the use case
    // constructor. Whether repeated calls share the same dependency objects depends on how each
    // provider is scoped.
    return new GetExternalProviderUseCase(authenDataSourceProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get());
  }

  public static GetExternalProviderUseCase_Factory create(
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    return new GetExternalProviderUseCase_Factory(authenDataSourceProvider, authenRepositoryProvider, preferenceProvider);
  }
}
