/*
 * Fills the injected fields of a VehiclesListFragment after the fragment has been created.
 * injectMembers first passes four values to BaseFragment_MembersInjector: the notification
 * service, language cache, language helper and view-model factory. It then writes five fields
 * declared on this fragment: navigator, preference, list adapter, tenant settings and Realm. Each
 * provider is read exactly once per injectMembers call. The static inject methods each assign one
 * field, so other code can set a single field without building a full injector.
 */
package com.galraro.parentportallite.android.features.vehicles.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.vehicles.adapter.VehicleListAdapter;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class VehiclesListFragment_MembersInjector implements MembersInjector<VehiclesListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<VehicleListAdapter> vehicleListAdapterProvider;

  /**
   * TenantSettingUtils and Realm are also constructor inputs of VehicleListAdapter. Whether the
   * fragment and its adapter end up holding the same objects depends on how these two providers
   * are scoped.
   */
  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * The nine providers are only stored here and none is called, so no dependency is created until
   * injectMembers runs.
   */
  public VehiclesListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<VehicleListAdapter> vehicleListAdapterProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.vehicleListAdapterProvider = vehicleListAdapterProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static entry point that returns the injector as a MembersInjector; the argument order must
   * match the constructor's nine parameters.
   */
  public static MembersInjector<VehiclesListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<VehicleListAdapter> vehicleListAdapterProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new VehiclesListFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, vehicleListAdapterProvider, tenantSettingUtilsProvider, realmProvider);
  }

  @Override
  public void injectMembers(VehiclesListFragment instance) {
    // The four base-level fields are written before the fragment's own five. All nine writes
    // finish before injectMembers returns, so the fragment should not read any injected field
    // until injection has run.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // The adapter is obtained from its own provider, which may build a new adapter on each call;
    // the fragment keeps whichever one it receives here.
    injectVehicleListAdapter(instance, vehicleListAdapterProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    // Realm is fetched last and stored on the fragment; the fragment may receive a different Realm
    // from the one its adapter got, depending on the provider.
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Each static writer assigns directly with no check, so a null argument leaves the field null.
   * The target fields must be visible to this package for these assignments to compile.
   */
  public static void injectNavigator(VehiclesListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(VehiclesListFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectVehicleListAdapter(VehiclesListFragment instance,
      VehicleListAdapter vehicleListAdapter) {
    instance.vehicleListAdapter = vehicleListAdapter;
  }

  public static void injectTenantSettingUtils(VehiclesListFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  public static void injectRealm(VehiclesListFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
