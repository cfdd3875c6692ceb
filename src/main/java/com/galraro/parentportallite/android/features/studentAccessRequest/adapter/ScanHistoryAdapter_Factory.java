/*
 * Creates ScanHistoryAdapter instances in two stages. The tenant settings helper and Realm go to
 * the constructor, then the two multilanguage dependencies are set as fields through
 * ScanHistoryAdapter_MembersInjector's static setters. All four providers are stored at
 * construction and resolved only inside get().
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ScanHistoryAdapter_Factory implements Factory<ScanHistoryAdapter> {
  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public ScanHistoryAdapter_Factory(
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public ScanHistoryAdapter get() {
    // The constructor runs before the two language fields are assigned. Any code in the
    // ScanHistoryAdapter constructor that reads multiLanguageCache or multiLanguageHelper will not
    // see the injected values.
    ScanHistoryAdapter instance =
        new ScanHistoryAdapter(tenantSettingUtilsProvider.get(), realmProvider.get());
    // If a provider throws here, the partly built adapter is dropped and get() returns nothing.
    ScanHistoryAdapter_MembersInjector.injectMultiLanguageCache(
        instance, multiLanguageCacheProvider.get());
    ScanHistoryAdapter_MembersInjector.injectMultiLanguageHelper(
        instance, multiLanguageHelperProvider.get());
    return instance;
  }

  public static ScanHistoryAdapter_Factory create(
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new ScanHistoryAdapter_Factory(
        tenantSettingUtilsProvider,
        realmProvider,
        multiLanguageCacheProvider,
        multiLanguageHelperProvider);
  }

  /**
   * Builds an adapter from explicit arguments and skips the field step. multiLanguageCache and
   * multiLanguageHelper stay unset until something such as ScanHistoryAdapter_MembersInjector
   * fills them.
   */
  public static ScanHistoryAdapter newScanHistoryAdapter(
      TenantSettingUtils tenantSettingUtils, Realm realm) {
    return new ScanHistoryAdapter(tenantSettingUtils, realm);
  }
}
