/*
 * Sets the two language-related fields of an existing ScanHistoryAdapter. injectMembers takes the
 * values from stored providers, while the static setters take them as arguments.
 * ScanHistoryAdapter_Factory calls those static setters directly after constructing the adapter.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHistoryAdapter_MembersInjector
    implements MembersInjector<ScanHistoryAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public ScanHistoryAdapter_MembersInjector(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  public static MembersInjector<ScanHistoryAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new ScanHistoryAdapter_MembersInjector(
        multiLanguageCacheProvider, multiLanguageHelperProvider);
  }

  @Override
  public void injectMembers(ScanHistoryAdapter instance) {
    // The cache is set before the helper. If the helper provider throws, the cache field keeps its
    // new value while the helper field keeps its old one.
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
  }

  public static void injectMultiLanguageCache(
      ScanHistoryAdapter instance, MultiLanguageCache multiLanguageCache) {
    // Writes the field directly, so it must stay visible to this package. No null check is made.
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static void injectMultiLanguageHelper(
      ScanHistoryAdapter instance, MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }
}
