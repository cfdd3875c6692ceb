/*
 * Builds ExpandedSwipeHistoryAdapter objects in two steps. The adapter is first created through
 * its no-argument constructor. Then four fields are filled by the static setters of
 * ExpandedSwipeHistoryAdapter_MembersInjector, using values drawn from this factory's providers.
 * The adapter takes no constructor dependencies, which is why field injection follows
 * construction.
 */
package com.galraro.parentportallite.android.features.wheremychild.adapter;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ExpandedSwipeHistoryAdapter_Factory implements Factory<ExpandedSwipeHistoryAdapter> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  public ExpandedSwipeHistoryAdapter_Factory(Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ExpandedSwipeHistoryAdapter get() {
    // Between this line and the injections below, the adapter's preference, language helper,
    // tenant settings and Realm fields are still unset, so nothing should use the instance in that
    // window.
    ExpandedSwipeHistoryAdapter instance = newExpandedSwipeHistoryAdapter();
    ExpandedSwipeHistoryAdapter_MembersInjector.injectPreference(instance, preferenceProvider.get());
    ExpandedSwipeHistoryAdapter_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    ExpandedSwipeHistoryAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    ExpandedSwipeHistoryAdapter_MembersInjector.injectRealm(instance, realmProvider.get());
    // The instance is returned only after all four setters have run, so callers of get() receive a
    // fully injected adapter.
    return instance;
  }

  public static ExpandedSwipeHistoryAdapter_Factory create(Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new ExpandedSwipeHistoryAdapter_Factory(preferenceProvider, multiLanguageHelperProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Returns a bare adapter with none of the four fields injected, so callers of this method must
   * set them themselves, for example through the members injector.
   */
  public static ExpandedSwipeHistoryAdapter newExpandedSwipeHistoryAdapter() {
    return new ExpandedSwipeHistoryAdapter();
  }
}
