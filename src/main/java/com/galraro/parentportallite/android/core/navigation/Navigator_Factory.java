/*
 * Creates a Navigator for Dagger, giving it the Authenticator that is current when get() is
 * called. Each get() builds a new Navigator, so caching is left to whatever scope wraps this
 * factory.
 */
package com.galraro.parentportallite.android.core.navigation;

import com.galraro.parentportallite.android.shared.Authenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Authenticator> authenticatorProvider;

  public Navigator_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Navigator get() {
    // The Authenticator is fetched at this point, not when the factory is built, so the Navigator
    // receives whatever the provider returns at call time.
    return new Navigator(authenticatorProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no Navigator exists until get() is called.
   */
  public static Navigator_Factory create(Provider<Authenticator> authenticatorProvider) {
    return new Navigator_Factory(authenticatorProvider);
  }
}
