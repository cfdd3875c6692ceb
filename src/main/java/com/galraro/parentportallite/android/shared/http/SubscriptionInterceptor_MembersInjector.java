/*
 * Sets the messagingSubscriptionUseCase field on a SubscriptionInterceptor that already exists.
 * injectMembers resolves the stored provider once per call and passes the value to the static
 * setter. The factory also calls that setter directly, so both paths assign the field the same
 * way.
 */
package com.galraro.parentportallite.android.shared.http;

import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionInterceptor_MembersInjector implements MembersInjector<SubscriptionInterceptor> {
  private final Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider;

  public SubscriptionInterceptor_MembersInjector(
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    this.messagingSubscriptionUseCaseProvider = messagingSubscriptionUseCaseProvider;
  }

  public static MembersInjector<SubscriptionInterceptor> create(
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    return new SubscriptionInterceptor_MembersInjector(messagingSubscriptionUseCaseProvider);
  }

  @Override
  public void injectMembers(SubscriptionInterceptor instance) {
    injectMessagingSubscriptionUseCase(instance, messagingSubscriptionUseCaseProvider.get());
  }

  public static void injectMessagingSubscriptionUseCase(SubscriptionInterceptor instance,
      MessagingSubscriptionUseCase messagingSubscriptionUseCase) {
    // This is a direct field write, so the field must stay non-private and this class must stay in
    // the interceptor's package. A later call overwrites any earlier value.
    instance.messagingSubscriptionUseCase = messagingSubscriptionUseCase;
  }
}
