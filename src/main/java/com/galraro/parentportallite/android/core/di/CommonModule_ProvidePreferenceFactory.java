/*
 * Exposes CommonModule's Preference to Dagger. get() and the static proxy both call
 * providePreference and reject a null result with a NullPointerException.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvidePreferenceFactory implements Factory<Preference> {
  private final CommonModule module;

  public CommonModule_ProvidePreferenceFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Preference get() {
    // Each call goes back to the module, since this factory holds no cached Preference.
    return Preconditions.checkNotNull(
        module.providePreference(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvidePreferenceFactory create(CommonModule module) {
    return new CommonModule_ProvidePreferenceFactory(module);
  }

  /**
   * Static form of get() for callers that already hold a module.
   */
  public static Preference proxyProvidePreference(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreference(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
