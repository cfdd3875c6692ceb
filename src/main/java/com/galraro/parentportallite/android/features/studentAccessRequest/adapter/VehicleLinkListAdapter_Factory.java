/*
 * Creates VehicleLinkListAdapter instances by passing the tenant settings helper and Realm to its
 * constructor. It then assigns the multilanguage cache and helper as fields through
 * VehicleLinkListAdapter_MembersInjector. Nothing is resolved when the factory is built; each
 * get() call asks all four providers.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class VehicleLinkListAdapter_Factory implements Factory<VehicleLinkListAdapter> {
  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public VehicleLinkListAdapter_Factory(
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
  public VehicleLinkListAdapter get() {
    // Construction comes first, so during the VehicleLinkListAdapter constructor the two language
    // fields do not yet hold the injected values. They are set only by the next two statements.
    VehicleLinkListAdapter instance =
        new VehicleLinkListAdapter(tenantSettingUtilsProvider.get(), realmProvider.get());
    // The cache is set, then the helper. If the helper provider throws, get() fails and the partly
    // filled adapter is discarded, since it is never returned.
    VehicleLinkListAdapter_MembersInjector.injectMultiLanguageCache(
        instance, multiLanguageCacheProvider.get());
    VehicleLinkListAdapter_MembersInjector.injectMultiLanguageHelper(
        instance, multiLanguageHelperProvider.get());
    return instance;
  }

  public static VehicleLinkListAdapter_Factory create(
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new VehicleLinkListAdapter_Factory(
        tenantSettingUtilsProvider,
        realmProvider,
        multiLanguageCacheProvider,
        multiLanguageHelperProvider);
  }

  /**
   * This path only calls the constructor. The result lacks multiLanguageCache and
   * multiLanguageHelper until a caller applies VehicleLinkListAdapter_MembersInjector to it.
   */
  public static VehicleLinkListAdapter newVehicleLinkListAdapter(
      TenantSettingUtils tenantSettingUtils, Realm realm) {
    return new VehicleLinkListAdapter(tenantSettingUtils, realm);
  }
}
