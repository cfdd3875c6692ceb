/*
 * Supplies a SubscriptionInterceptor by calling ApplicationModule.provideSubscriptionInterceptor
 * with the AppToken from appTokenProvider. The token is fetched inside get(), so each call uses
 * whatever AppToken the Provider returns at that moment.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.http.SubscriptionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSubscriptionInterceptorFactory implements Factory<SubscriptionInterceptor> {
  private final ApplicationModule module;

  /**
   * Not read until get() runs.
   */
  private final Provider<AppToken> appTokenProvider;

  public ApplicationModule_ProvideSubscriptionInterceptorFactory(ApplicationModule module,
      Provider<AppToken> appTokenProvider) {
    this.module = module;
    this.appTokenProvider = appTokenProvider;
  }

  @Override
  public SubscriptionInterceptor get() {
    // Throws a NullPointerException with the message below when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideSubscriptionInterceptor(appTokenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSubscriptionInterceptorFactory create(
      ApplicationModule module, Provider<AppToken> appTokenProvider) {
    return new ApplicationModule_ProvideSubscriptionInterceptorFactory(module, appTokenProvider);
  }

  public static SubscriptionInterceptor proxyProvideSubscriptionInterceptor(
      ApplicationModule instance, AppToken appToken) {
    // Same delegation and null check, with an AppToken passed in directly rather than through the
    // Provider.
    return Preconditions.checkNotNull(
        instance.provideSubscriptionInterceptor(appToken), "Cannot return null from a non-@Nullable @Provides method");
  }
}
