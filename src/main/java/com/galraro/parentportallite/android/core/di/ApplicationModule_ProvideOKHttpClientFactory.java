/*
 * Supplies an OkHttpClient by delegating to ApplicationModule.provideOKHttpClient, which receives
 * an AppToken plus six interceptor objects. The constructor or create only stores the module and
 * seven Providers. Each get() call then asks every Provider for its value, in the parameter order
 * of the module method, and passes them in. Both get() and the static proxy method reject a null
 * result with Preconditions.checkNotNull, so a module method returning null fails here with a
 * NullPointerException instead of passing null onward.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.http.AuthorizationInterceptor;
import com.galraro.parentportallite.android.shared.http.JwtInterceptor;
import com.galraro.parentportallite.android.shared.http.ServerErrorLogInterceptor;
import com.galraro.parentportallite.android.shared.http.SubscriptionInterceptor;
import com.galraro.parentportallite.android.shared.http.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose provideOKHttpClient method actually builds the client; held so every
   * get() can call it.
   */
  private final ApplicationModule module;

  /**
   * Providers are resolved lazily: nothing is requested from them until get() runs, so building
   * this factory does not build an AppToken or any interceptor.
   */
  private final Provider<AppToken> appTokenProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<JwtInterceptor> jwtInterceptorProvider;

  private final Provider<SubscriptionInterceptor> subscriptionInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<ServerErrorLogInterceptor> serverErrorLogInterceptorProvider;

  /**
   * Only stores references and checks nothing for null, so a null Provider surfaces later, when
   * get() dereferences it.
   */
  public ApplicationModule_ProvideOKHttpClientFactory(
      ApplicationModule module,
      Provider<AppToken> appTokenProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<JwtInterceptor> jwtInterceptorProvider,
      Provider<SubscriptionInterceptor> subscriptionInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ServerErrorLogInterceptor> serverErrorLogInterceptorProvider) {
    this.module = module;
    this.appTokenProvider = appTokenProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.jwtInterceptorProvider = jwtInterceptorProvider;
    this.subscriptionInterceptorProvider = subscriptionInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.serverErrorLogInterceptorProvider = serverErrorLogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All seven Providers are asked again on each get(), so whether the client and its
    // interceptors are shared or rebuilt depends on how those Providers and this factory are
    // scoped by their users.
    return Preconditions.checkNotNull(
        module.provideOKHttpClient(appTokenProvider.get(), loggingInterceptorProvider.get(), jwtInterceptorProvider.get(), subscriptionInterceptorProvider.get(), authorizationInterceptorProvider.get(), userAgentInterceptorProvider.get(), serverErrorLogInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry equivalent to the constructor, taking the same module and Providers in the same
   * order.
   */
  public static ApplicationModule_ProvideOKHttpClientFactory create(ApplicationModule module,
      Provider<AppToken> appTokenProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<JwtInterceptor> jwtInterceptorProvider,
      Provider<SubscriptionInterceptor> subscriptionInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ServerErrorLogInterceptor> serverErrorLogInterceptorProvider) {
    return new ApplicationModule_ProvideOKHttpClientFactory(module, appTokenProvider, loggingInterceptorProvider, jwtInterceptorProvider, subscriptionInterceptorProvider, authorizationInterceptorProvider, userAgentInterceptorProvider, serverErrorLogInterceptorProvider);
  }

  /**
   * Calls the module method directly with values the caller already holds, bypassing every
   * Provider; the same null check applies, so both paths fail identically on a null result.
   */
  public static OkHttpClient proxyProvideOKHttpClient(ApplicationModule instance,
      AppToken appToken, HttpLoggingInterceptor loggingInterceptor,
      JwtInterceptor jwtInterceptor, SubscriptionInterceptor subscriptionInterceptor,
      AuthorizationInterceptor authorizationInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      ServerErrorLogInterceptor serverErrorLogInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOKHttpClient(appToken, loggingInterceptor, jwtInterceptor, subscriptionInterceptor, authorizationInterceptor, userAgentInterceptor, serverErrorLogInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
