/*
 * Supplies a ConnectivityProvider by passing an Android Context from contextProvider to
 * CommonModule.provideConnectivityProvider. Unlike the ApplicationModule factories, this one
 * delegates to CommonModule. The Context is requested only when get() runs.
 */
package com.galraro.parentportallite.android.core.di;

import android.content.Context;

import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideConnectivityProviderFactory implements Factory<ConnectivityProvider> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideConnectivityProviderFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityProvider get() {
    // Each call asks contextProvider for its Context and calls the module method; a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConnectivityProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvideConnectivityProviderFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideConnectivityProviderFactory(module, contextProvider);
  }

  public static ConnectivityProvider proxyProvideConnectivityProvider(CommonModule instance,
      Context context) {
    // Same call and null check, with a Context supplied directly.
    return Preconditions.checkNotNull(
        instance.provideConnectivityProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
