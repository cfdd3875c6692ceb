/*
 * Supplies an okhttp3 Interceptor from ApplicationModule.provideUserAgentInterceptor; the module
 * method takes no arguments, so the only state is the module instance.
 */
package com.galraro.parentportallite.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserAgentInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Calls the module method on every get(); a null result becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideUserAgentInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideUserAgentInterceptorFactory(module);
  }

  public static Interceptor proxyProvideUserAgentInterceptor(ApplicationModule instance) {
    // Same call on a module passed in by the caller, with the same null rule.
    return Preconditions.checkNotNull(
        instance.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
