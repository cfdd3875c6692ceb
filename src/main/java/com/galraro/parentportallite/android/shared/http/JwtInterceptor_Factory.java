/*
 * Dagger factory for JwtInterceptor that keeps a Context provider and a Navigator provider. On
 * each get() it resolves both and builds a new interceptor from them; create() is a static
 * shortcut to the constructor.
 */
package com.galraro.parentportallite.android.shared.http;

import android.content.Context;

import com.galraro.parentportallite.android.core.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JwtInterceptor_Factory implements Factory<JwtInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  public JwtInterceptor_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public JwtInterceptor get() {
    // Providers are resolved here rather than in the constructor, so the Navigator is fetched only
    // when an interceptor is requested.
    return new JwtInterceptor(contextProvider.get(), navigatorProvider.get());
  }

  public static JwtInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new JwtInterceptor_Factory(contextProvider, navigatorProvider);
  }
}
