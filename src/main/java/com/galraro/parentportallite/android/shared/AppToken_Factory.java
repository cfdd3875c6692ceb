/*
 * Creates an AppToken from a Context obtained through the injected provider, building a new
 * instance on each get() call; create is a static equivalent of the constructor.
 */
package com.galraro.parentportallite.android.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppToken_Factory implements Factory<AppToken> {
  private final Provider<Context> contextProvider;

  public AppToken_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppToken get() {
    return new AppToken(contextProvider.get());
  }

  public static AppToken_Factory create(Provider<Context> contextProvider) {
    return new AppToken_Factory(contextProvider);
  }
}
