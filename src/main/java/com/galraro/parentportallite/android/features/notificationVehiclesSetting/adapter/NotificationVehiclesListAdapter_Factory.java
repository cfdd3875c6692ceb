/*
 * Creates NotificationVehiclesListAdapter instances for Dagger. It passes a MultiLanguageHelper, a
 * TenantSettingUtils and a Realm to the adapter's constructor in that order.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class NotificationVehiclesListAdapter_Factory implements Factory<NotificationVehiclesListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  public NotificationVehiclesListAdapter_Factory(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Each call resolves all three providers afresh and returns a new adapter. The Realm it receives
   * is whatever realmProvider hands out at that moment, so that provider decides the Realm's
   * lifetime, not this factory.
   */
  @Override
  public NotificationVehiclesListAdapter get() {
    return new NotificationVehiclesListAdapter(multiLanguageHelperProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get());
  }

  /**
   * Static shortcut that builds the same factory the constructor would, taking the providers in
   * the same order.
   */
  public static NotificationVehiclesListAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new NotificationVehiclesListAdapter_Factory(multiLanguageHelperProvider, tenantSettingUtilsProvider, realmProvider);
  }
}
