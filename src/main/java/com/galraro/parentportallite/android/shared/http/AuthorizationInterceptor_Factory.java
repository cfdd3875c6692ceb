/*
 * Dagger factory for AuthorizationInterceptor. It holds providers for a Context, an AccountManager
 * and an AppToken. Each get() call pulls one value from each provider and passes them to a new
 * interceptor.
 */
package com.galraro.parentportallite.android.shared.http;

import android.accounts.AccountManager;
import android.content.Context;

import com.galraro.parentportallite.android.shared.AppToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppToken> appTokenProvider;

  public AuthorizationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppToken> appTokenProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appTokenProvider = appTokenProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Arguments go in constructor order: context, account manager, then app token. The three types
    // differ, so if the interceptor constructor is reordered, this line stops compiling rather
    // than mixing values.
    return new AuthorizationInterceptor(contextProvider.get(), accountManagerProvider.get(), appTokenProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppToken> appTokenProvider) {
    return new AuthorizationInterceptor_Factory(contextProvider, accountManagerProvider, appTokenProvider);
  }
}
