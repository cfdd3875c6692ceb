/*
 * Dagger factory for SubscriptionInterceptor, which combines constructor and field injection.
 * get() first builds the interceptor from the application, app token and preference providers
 * through newSubscriptionInterceptor. It then hands the new instance to
 * SubscriptionInterceptor_MembersInjector to set its messagingSubscriptionUseCase field. That
 * field is therefore still unset while the constructor runs, and holds its value only by the time
 * get() returns.
 */
package com.galraro.parentportallite.android.shared.http;

import com.galraro.parentportallite.android.app.BaseApplication;
import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCase;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionInterceptor_Factory implements Factory<SubscriptionInterceptor> {
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider;

  public SubscriptionInterceptor_Factory(Provider<BaseApplication> applicationProvider,
      Provider<AppToken> appTokenProvider, Provider<Preference> preferenceProvider,
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appTokenProvider = appTokenProvider;
    this.preferenceProvider = preferenceProvider;
    this.messagingSubscriptionUseCaseProvider = messagingSubscriptionUseCaseProvider;
  }

  @Override
  public SubscriptionInterceptor get() {
    SubscriptionInterceptor instance = newSubscriptionInterceptor(applicationProvider.get(), appTokenProvider.get(), preferenceProvider.get());
    // Reuses the injector's static setter, so the field assignment is written in one place for
    // both injection paths.
    SubscriptionInterceptor_MembersInjector.injectMessagingSubscriptionUseCase(instance, messagingSubscriptionUseCaseProvider.get());
    return instance;
  }

  public static SubscriptionInterceptor_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<AppToken> appTokenProvider, Provider<Preference> preferenceProvider,
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    return new SubscriptionInterceptor_Factory(applicationProvider, appTokenProvider, preferenceProvider, messagingSubscriptionUseCaseProvider);
  }

  /**
   * Runs only the constructor. Callers that use it directly skip the field injection done in
   * get(), so messagingSubscriptionUseCase stays unset unless they inject it themselves.
   */
  public static SubscriptionInterceptor newSubscriptionInterceptor(BaseApplication application,
      AppToken appToken, Preference preference) {
    return new SubscriptionInterceptor(application, appToken, preference);
  }
}
