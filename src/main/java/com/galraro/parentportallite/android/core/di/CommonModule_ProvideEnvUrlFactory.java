/*
 * Supplies a String built by CommonModule.provideEnvUrl from the Preference returned by
 * preferenceProvider. The Preference is requested inside get(), not at construction.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideEnvUrlFactory implements Factory<String> {
  private final CommonModule module;

  private final Provider<Preference> preferenceProvider;

  public CommonModule_ProvideEnvUrlFactory(CommonModule module,
      Provider<Preference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public String get() {
    // A null string from the module method throws a NullPointerException with this message; an
    // empty string is not rejected.
    return Preconditions.checkNotNull(
        module.provideEnvUrl(preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvideEnvUrlFactory create(CommonModule module,
      Provider<Preference> preferenceProvider) {
    return new CommonModule_ProvideEnvUrlFactory(module, preferenceProvider);
  }

  public static String proxyProvideEnvUrl(CommonModule instance, Preference preference) {
    // Same call and null check, with a Preference passed in directly.
    return Preconditions.checkNotNull(
        instance.provideEnvUrl(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
