/*
 * Supplies MessagingUnSubscriptionUseCase to Dagger by keeping an AuthenDataSource provider and
 * resolving it only inside get, which returns a new use case each time.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingUnSubscriptionUseCase_Factory implements Factory<MessagingUnSubscriptionUseCase> {
  /**
   * Source of the AuthenDataSource passed to each MessagingUnSubscriptionUseCase. It is not called
   * until get runs.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  public MessagingUnSubscriptionUseCase_Factory(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public MessagingUnSubscriptionUseCase get() {
    return new MessagingUnSubscriptionUseCase(authenRepositoryProvider.get());
  }

  public static MessagingUnSubscriptionUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new MessagingUnSubscriptionUseCase_Factory(authenRepositoryProvider);
  }
}
