/*
 * Fills the injectable fields of a WhereMyBusFragment from ten providers. injectMembers first
 * passes four values to BaseFragment_MembersInjector for the fields the fragment inherits. It then
 * sets the fragment's own fields through the static inject methods. Those methods assign straight
 * to the fields, so the fields must be visible from this package. Every injectMembers call
 * resolves each provider again.
 */
package com.galraro.parentportallite.android.features.wheremybus.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.wheremybus.adapter.BusMapViewPagerAdapter;
import com.galraro.parentportallite.android.features.wheremybus.adapter.GeofenceAdapter;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class WhereMyBusFragment_MembersInjector implements MembersInjector<WhereMyBusFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Serves two fields: the base fragment's view model factory and the one declared on
   * WhereMyBusFragment itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<GeofenceAdapter> geofenceAdapterProvider;

  /**
   * Supplies a BusMapViewPagerAdapter, which ends up in the field named followedBusAdapter.
   */
  private final Provider<BusMapViewPagerAdapter> followedBusAdapterProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Providers are stored without being resolved; a null one throws NullPointerException only when
   * injectMembers reaches it.
   */
  public WhereMyBusFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<GeofenceAdapter> geofenceAdapterProvider,
      Provider<BusMapViewPagerAdapter> followedBusAdapterProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.geofenceAdapterProvider = geofenceAdapterProvider;
    this.followedBusAdapterProvider = followedBusAdapterProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Takes the same parameter order as the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<WhereMyBusFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<GeofenceAdapter> geofenceAdapterProvider,
      Provider<BusMapViewPagerAdapter> followedBusAdapterProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    return new WhereMyBusFragment_MembersInjector(
        notificationServiceProvider,
        multiLanguageCacheProvider,
        multiLanguageHelperProvider,
        viewModelFactoryProvider,
        navigatorProvider,
        preferenceProvider,
        geofenceAdapterProvider,
        followedBusAdapterProvider,
        tenantSettingUtilsProvider,
        realmProvider);
  }

  @Override
  public void injectMembers(WhereMyBusFragment instance) {
    // Inherited fields are set before the fragment's own. If any provider fails, the sequence
    // stops and every later field stays unset.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    // The provider is asked twice, here and on the next line, so the base field and the subclass
    // field hold the same object only if the provider returns the same one each time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectGeofenceAdapter(instance, geofenceAdapterProvider.get());
    injectFollowedBusAdapter(instance, followedBusAdapterProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    // Realm is set last and is obtained separately from any Realm the adapter provider may use, so
    // fragment and adapter share one only if the binding hands out the same instance.
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Writes only the subclass field; the base fragment's field of the same purpose is set solely by
   * BaseFragment_MembersInjector.
   */
  public static void injectViewModelFactory(WhereMyBusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(WhereMyBusFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(WhereMyBusFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectGeofenceAdapter(WhereMyBusFragment instance,
      GeofenceAdapter geofenceAdapter) {
    instance.geofenceAdapter = geofenceAdapter;
  }

  public static void injectFollowedBusAdapter(WhereMyBusFragment instance,
      BusMapViewPagerAdapter followedBusAdapter) {
    instance.followedBusAdapter = followedBusAdapter;
  }

  public static void injectTenantSettingUtils(WhereMyBusFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * Like the other static setters, this only assigns the field and does no null check, so passing
   * null leaves the fragment without a Realm.
   */
  public static void injectRealm(WhereMyBusFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
