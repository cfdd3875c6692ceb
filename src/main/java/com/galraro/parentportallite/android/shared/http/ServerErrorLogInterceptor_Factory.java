/*
 * Dagger factory that turns a Context provider into ServerErrorLogInterceptor instances. get()
 * builds a new interceptor on each call from the resolved Context, and create() just wraps the
 * provider without resolving it.
 */
package com.galraro.parentportallite.android.shared.http;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorLogInterceptor_Factory implements Factory<ServerErrorLogInterceptor> {
  private final Provider<Context> contextProvider;

  public ServerErrorLogInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerErrorLogInterceptor get() {
    return new ServerErrorLogInterceptor(contextProvider.get());
  }

  public static ServerErrorLogInterceptor_Factory create(Provider<Context> contextProvider) {
    return new ServerErrorLogInterceptor_Factory(contextProvider);
  }
}
