/*
 * Sets the multilanguage cache and helper fields on an existing VehicleLinkListAdapter. These are
 * the same two fields VehicleLinkListAdapter_Factory fills after calling the constructor.
 * injectMembers reads both providers on every call, while the static setters take values directly.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleLinkListAdapter_MembersInjector
    implements MembersInjector<VehicleLinkListAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public VehicleLinkListAdapter_MembersInjector(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  public static MembersInjector<VehicleLinkListAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new VehicleLinkListAdapter_MembersInjector(
        multiLanguageCacheProvider, multiLanguageHelperProvider);
  }

  @Override
  public void injectMembers(VehicleLinkListAdapter instance) {
    // Only these two fields change, and each is overwritten on every call. The tenant settings and
    // Realm passed to the constructor are not touched here.
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
  }

  public static void injectMultiLanguageCache(
      VehicleLinkListAdapter instance, MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static void injectMultiLanguageHelper(
      VehicleLinkListAdapter instance, MultiLanguageHelper multiLanguageHelper) {
    // A plain field assignment with no null check, so the field must stay visible to this package.
    instance.multiLanguageHelper = multiLanguageHelper;
  }
}
