/*
 * Supplies an OkHttp Interceptor that ApplicationModule builds from a Navigator. The binding is
 * typed as the plain okhttp3.Interceptor interface, so consumers see no concrete class. get()
 * fetches the Navigator from its provider on each call before invoking provideJwtInterceptor. The
 * static proxy takes the Navigator as an argument. In both paths a null result throws
 * NullPointerException.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.core.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideJwtInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  /**
   * Resolved only inside get(), not at construction.
   */
  private final Provider<Navigator> navigatorProvider;

  public ApplicationModule_ProvideJwtInterceptorFactory(
      ApplicationModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideJwtInterceptor(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideJwtInterceptorFactory create(
      ApplicationModule module, Provider<Navigator> navigatorProvider) {
    return new ApplicationModule_ProvideJwtInterceptorFactory(module, navigatorProvider);
  }

  public static Interceptor proxyProvideJwtInterceptor(
      ApplicationModule instance, Navigator navigator) {
    return Preconditions.checkNotNull(
        instance.provideJwtInterceptor(navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
