/*
 * Dagger factory for MessagingSubscriptionUseCase that holds one AuthenDataSource provider and
 * reads it lazily, building a new use case around its value on each get call.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingSubscriptionUseCase_Factory implements Factory<MessagingSubscriptionUseCase> {
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  public MessagingSubscriptionUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public MessagingSubscriptionUseCase get() {
    return new MessagingSubscriptionUseCase(authenRepositoryProvider.get());
  }

  public static MessagingSubscriptionUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    // Only wraps the provider, so calling create has no effect on any data source.
    return new MessagingSubscriptionUseCase_Factory(authenRepositoryProvider);
  }
}
