/*
 * Dagger factory for UserAgentInterceptor: it keeps a Context provider, resolves it on every get()
 * and wraps the result in a new interceptor; create() builds the factory without touching the
 * provider.
 */
package com.galraro.parentportallite.android.shared.http;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<Context> contextProvider;

  public UserAgentInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return new UserAgentInterceptor(contextProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<Context> contextProvider) {
    return new UserAgentInterceptor_Factory(contextProvider);
  }
}
