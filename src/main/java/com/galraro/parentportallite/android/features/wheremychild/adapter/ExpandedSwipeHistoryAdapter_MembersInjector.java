/*
 * Fills the four injectable fields of an ExpandedSwipeHistoryAdapter that has already been
 * constructed. injectMembers pulls one value from each stored provider and routes it through a
 * static setter. ExpandedSwipeHistoryAdapter_Factory calls those same static setters directly, so
 * both paths assign the fields identically.
 */
package com.galraro.parentportallite.android.features.wheremychild.adapter;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ExpandedSwipeHistoryAdapter_MembersInjector implements MembersInjector<ExpandedSwipeHistoryAdapter> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  public ExpandedSwipeHistoryAdapter_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ExpandedSwipeHistoryAdapter> create(
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new ExpandedSwipeHistoryAdapter_MembersInjector(preferenceProvider, multiLanguageHelperProvider, tenantSettingUtilsProvider, realmProvider);
  }

  @Override
  public void injectMembers(ExpandedSwipeHistoryAdapter instance) {
    injectPreference(instance, preferenceProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Assigns the field directly, so the adapter's preference field must stay visible to this
   * package. The same holds for the three setters below.
   */
  public static void injectPreference(ExpandedSwipeHistoryAdapter instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectMultiLanguageHelper(ExpandedSwipeHistoryAdapter instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }

  public static void injectTenantSettingUtils(ExpandedSwipeHistoryAdapter instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * Stores the given Realm as is. A null argument is accepted and simply leaves the field null.
   */
  public static void injectRealm(ExpandedSwipeHistoryAdapter instance, Realm realm) {
    instance.realm = realm;
  }
}
