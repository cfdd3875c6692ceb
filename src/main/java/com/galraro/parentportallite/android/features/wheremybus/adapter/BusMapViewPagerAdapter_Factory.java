/*
 * Supplies BusMapViewPagerAdapter objects to Dagger, combining a MultiLanguageHelper, a
 * TenantSettingUtils and a Realm taken from three providers. Each get asks every provider once and
 * constructs a fresh adapter, so this class never reuses an adapter.
 */
package com.galraro.parentportallite.android.features.wheremybus.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class BusMapViewPagerAdapter_Factory implements Factory<BusMapViewPagerAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  /**
   * The Realm is fetched at each get rather than at construction, so the adapter receives whatever
   * instance the provider returns at that moment.
   */
  private final Provider<Realm> realmProvider;

  public BusMapViewPagerAdapter_Factory(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public BusMapViewPagerAdapter get() {
    // Argument order follows the adapter constructor: language helper, tenant settings, then
    // Realm.
    return new BusMapViewPagerAdapter(
        multiLanguageHelperProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get());
  }

  public static BusMapViewPagerAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    return new BusMapViewPagerAdapter_Factory(
        multiLanguageHelperProvider, tenantSettingUtilsProvider, realmProvider);
  }
}
