/*
 * Supplies an HttpLoggingInterceptor by calling provideHttpLoggingInterceptor on the
 * ApplicationModule it holds. create() builds the factory and get() asks the module on every call.
 * The static proxy method gives the same checked result to code that has a module but no factory.
 */
package com.galraro.parentportallite.android.core.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HttpLoggingInterceptor. It needs nothing but the module itself.
 */
public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHttpLoggingInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideHttpLoggingInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ApplicationModule instance) {
    // Same null check as get(): a null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
