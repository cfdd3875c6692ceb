/*
 * Builds VehicleListAdapter objects for Dagger in two steps. get() first takes a
 * TenantSettingUtils and a Realm from their providers and passes them to the adapter's
 * constructor. It then sets the multiLanguageHelper field through
 * VehicleListAdapter_MembersInjector. Each get() call reads every provider again, so whether
 * adapters share these objects depends on how the providers are scoped.
 */
package com.galraro.parentportallite.android.features.vehicles.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class VehicleListAdapter_Factory implements Factory<VehicleListAdapter> {
  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public VehicleListAdapter_Factory(Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public VehicleListAdapter get() {
    VehicleListAdapter instance = newVehicleListAdapter(tenantSettingUtilsProvider.get(), realmProvider.get());
    // The language helper is injected only after construction, so it has not yet been assigned
    // while the adapter's constructor runs.
    VehicleListAdapter_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    return instance;
  }

  public static VehicleListAdapter_Factory create(
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new VehicleListAdapter_Factory(tenantSettingUtilsProvider, realmProvider, multiLanguageHelperProvider);
  }

  /**
   * Static so that code already holding both values can build an adapter without providers. This
   * path does no field injection, so multiLanguageHelper stays unset.
   */
  public static VehicleListAdapter newVehicleListAdapter(TenantSettingUtils tenantSettingUtils,
      Realm realm) {
    return new VehicleListAdapter(tenantSettingUtils, realm);
  }
}
