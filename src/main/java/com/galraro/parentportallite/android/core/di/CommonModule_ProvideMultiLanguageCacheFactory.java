/*
 * Hands the MultiLanguageCache from CommonModule to Dagger through get() or the static proxy. Both
 * paths call provideMultiLanguageCache and turn a null result into a NullPointerException, so
 * anything injected from here is never null.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMultiLanguageCacheFactory implements Factory<MultiLanguageCache> {
  private final CommonModule module;

  public CommonModule_ProvideMultiLanguageCacheFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public MultiLanguageCache get() {
    // The factory stores only the module, so each get() calls provideMultiLanguageCache again
    // rather than reusing an earlier result.
    return Preconditions.checkNotNull(
        module.provideMultiLanguageCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvideMultiLanguageCacheFactory create(CommonModule module) {
    return new CommonModule_ProvideMultiLanguageCacheFactory(module);
  }

  /**
   * Same call and null check as get(), for code that has a module but no factory.
   */
  public static MultiLanguageCache proxyProvideMultiLanguageCache(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMultiLanguageCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
