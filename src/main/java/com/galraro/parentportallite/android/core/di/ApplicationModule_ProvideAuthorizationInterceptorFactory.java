/*
 * Supplies an AuthorizationInterceptor that ApplicationModule builds from an AppToken. The token
 * is resolved from appTokenProvider on every get() before the module call, while the static proxy
 * accepts a token directly. Both throw NullPointerException when the module returns null.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.http.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthorizationInterceptorFactory
    implements Factory<AuthorizationInterceptor> {
  private final ApplicationModule module;

  /**
   * Source of the token passed to the module. Any Provider of AppToken fits here, including a
   * factory made by ApplicationModule_ProvideAppTokenFactory.create.
   */
  private final Provider<AppToken> appTokenProvider;

  public ApplicationModule_ProvideAuthorizationInterceptorFactory(
      ApplicationModule module, Provider<AppToken> appTokenProvider) {
    this.module = module;
    this.appTokenProvider = appTokenProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Two get() calls mean two token lookups and two module calls, since nothing is stored between
    // them.
    return Preconditions.checkNotNull(
        module.provideAuthorizationInterceptor(appTokenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAuthorizationInterceptorFactory create(
      ApplicationModule module, Provider<AppToken> appTokenProvider) {
    return new ApplicationModule_ProvideAuthorizationInterceptorFactory(module, appTokenProvider);
  }

  public static AuthorizationInterceptor proxyProvideAuthorizationInterceptor(
      ApplicationModule instance, AppToken appToken) {
    return Preconditions.checkNotNull(
        instance.provideAuthorizationInterceptor(appToken),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
