/*
 * Supplies the AppToken that ApplicationModule.provideAppToken returns and needs no other
 * dependency. Both get() and the static proxy call the module and throw NullPointerException if it
 * returns null.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.AppToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppTokenFactory implements Factory<AppToken> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppTokenFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppToken get() {
    // A new module call happens on every get(), so any sharing of one token must be arranged by
    // the module or by scoping outside this factory.
    return Preconditions.checkNotNull(
        module.provideAppToken(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppTokenFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppTokenFactory(module);
  }

  public static AppToken proxyProvideAppToken(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
