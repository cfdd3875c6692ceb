/*
 * Builds AuthorizeThenUnSubscriptionUseCase objects for Dagger from three providers: an
 * AuthenDataSource, an AuthenRepository and a Preference. The constructor and the static create
 * method only store these providers. Nothing is resolved until get runs, which pulls one value
 * from each provider and passes them in that order to the use case constructor.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;
import com.galraro.parentportallite.android.features.login.service.AuthenRepository;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeThenUnSubscriptionUseCase_Factory implements Factory<AuthorizeThenUnSubscriptionUseCase> {
  private final Provider<AuthenDataSource> authenDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  public AuthorizeThenUnSubscriptionUseCase_Factory(Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    this.authenDataSourceProvider = authenDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthorizeThenUnSubscriptionUseCase get() {
    // Each call asks all three providers again. Whether two use cases share a dependency therefore
    // depends on how each provider is scoped, not on this factory.
    return new AuthorizeThenUnSubscriptionUseCase(authenDataSourceProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get());
  }

  public static AuthorizeThenUnSubscriptionUseCase_Factory create(
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    return new AuthorizeThenUnSubscriptionUseCase_Factory(authenDataSourceProvider, authenRepositoryProvider, preferenceProvider);
  }
}
