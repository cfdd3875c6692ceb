/*
 * Supplies a MultiLanguageHelper that ApplicationModule builds from a MultiLanguageCache and a
 * Preference. get() resolves both dependencies from their providers and passes them to
 * provideMultiLanguageHelper: the cache first, then the preference, as Java evaluates arguments
 * left to right. The static proxy takes both values directly. In either path a null result from
 * the module throws NullPointerException with the message shown.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMultiLanguageHelperFactory
    implements Factory<MultiLanguageHelper> {
  private final ApplicationModule module;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * The constructor and create() take the providers in the same order the module method takes its
   * arguments, cache then preference. Because the two types differ, swapping them would not
   * compile.
   */
  public ApplicationModule_ProvideMultiLanguageHelperFactory(
      ApplicationModule module,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider) {
    this.module = module;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MultiLanguageHelper get() {
    // Both providers are resolved again on every call, so the helper receives whatever they return
    // at that moment. The factory keeps neither dependency nor the built helper.
    return Preconditions.checkNotNull(
        module.provideMultiLanguageHelper(
            multiLanguageCacheProvider.get(), preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMultiLanguageHelperFactory create(
      ApplicationModule module,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider) {
    return new ApplicationModule_ProvideMultiLanguageHelperFactory(
        module, multiLanguageCacheProvider, preferenceProvider);
  }

  public static MultiLanguageHelper proxyProvideMultiLanguageHelper(
      ApplicationModule instance, MultiLanguageCache multiLanguageCache, Preference preference) {
    return Preconditions.checkNotNull(
        instance.provideMultiLanguageHelper(multiLanguageCache, preference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
