/*
 * Builds HomeCardAdapter instances on request from three injected providers, for a multi-language
 * helper, tenant settings and a Realm. The providers are only stored at construction and are
 * queried inside get(), so every get() call resolves all three again and constructs a fresh
 * adapter.
 */
package com.galraro.parentportallite.android.features.home.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class HomeCardAdapter_Factory implements Factory<HomeCardAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  public HomeCardAdapter_Factory(Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public HomeCardAdapter get() {
    // Java evaluates these arguments left to right, so the helper is resolved before the tenant
    // settings and the Realm; their order must match the HomeCardAdapter constructor.
    return new HomeCardAdapter(multiLanguageHelperProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get());
  }

  public static HomeCardAdapter_Factory create(Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new HomeCardAdapter_Factory(multiLanguageHelperProvider, tenantSettingUtilsProvider, realmProvider);
  }
}
