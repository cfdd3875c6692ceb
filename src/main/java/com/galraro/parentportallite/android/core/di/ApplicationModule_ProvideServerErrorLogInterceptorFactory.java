/*
 * Supplies an okhttp3 Interceptor by calling ApplicationModule.provideServerErrorLogInterceptor,
 * which takes no arguments, so the factory needs only the module instance.
 */
package com.galraro.parentportallite.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * The bound type is the general Interceptor interface, so consumers of this factory see only
 * Interceptor, not a more specific class.
 */
public final class ApplicationModule_ProvideServerErrorLogInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideServerErrorLogInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each get() calls the module method again; a null result throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideServerErrorLogInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideServerErrorLogInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideServerErrorLogInterceptorFactory(module);
  }

  public static Interceptor proxyProvideServerErrorLogInterceptor(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServerErrorLogInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
