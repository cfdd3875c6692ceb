/*
 * Dagger factory that builds an Analytics from a Context: each get() call resolves the context
 * provider once and constructs a new Analytics, while create() only wraps the provider.
 */
package com.galraro.parentportallite.android.shared.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  public Analytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return new Analytics(contextProvider.get());
  }

  public static Analytics_Factory create(Provider<Context> contextProvider) {
    return new Analytics_Factory(contextProvider);
  }
}
