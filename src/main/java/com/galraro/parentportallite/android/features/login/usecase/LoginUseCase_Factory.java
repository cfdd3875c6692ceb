/*
 * Produces LoginUseCase objects for Dagger from two providers, one for an AuthenDataSource and one
 * for Analytics. Construction only stores them. Get then reads both and passes them, data source
 * first, to the LoginUseCase constructor.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;
import com.galraro.parentportallite.android.shared.firebase.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoginUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginUseCase get() {
    // A separate LoginUseCase is built per call. Its data source and analytics objects are
    // whatever the two providers return at that time, so sharing between use cases depends on the
    // providers' bindings.
    return new LoginUseCase(authenRepositoryProvider.get(), analyticsProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthenDataSource> authenRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new LoginUseCase_Factory(authenRepositoryProvider, analyticsProvider);
  }
}
