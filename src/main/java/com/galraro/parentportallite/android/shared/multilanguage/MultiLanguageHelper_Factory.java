/*
 * Dagger factory for MultiLanguageHelper that holds providers for a Context, a MultiLanguageCache
 * and a Preference. Each get() call resolves all three in that order and passes them to a new
 * helper. create() only stores the providers, so nothing is resolved until the first get().
 */
package com.galraro.parentportallite.android.shared.multilanguage;

import android.content.Context;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLanguageHelper_Factory implements Factory<MultiLanguageHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<Preference> preferenceProvider;

  public MultiLanguageHelper_Factory(Provider<Context> contextProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MultiLanguageHelper get() {
    // Constructor arguments are positional: context, cache, preference. The three types differ, so
    // a reordered constructor fails to compile here rather than mixing values.
    return new MultiLanguageHelper(contextProvider.get(), multiLanguageCacheProvider.get(), preferenceProvider.get());
  }

  public static MultiLanguageHelper_Factory create(Provider<Context> contextProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider) {
    return new MultiLanguageHelper_Factory(contextProvider, multiLanguageCacheProvider, preferenceProvider);
  }
}
