/*
 * Fills the injectable fields of an existing HomeFragment rather than constructing one. It holds
 * ten providers, and injectMembers() resolves them, writing the inherited fields first through
 * BaseFragment_MembersInjector and then the fragment's own fields through the static setters
 * below. Those setters assign fields directly, so the fields must stay visible to this package,
 * and any setter can also be called on its own to set a single dependency.
 */
package com.galraro.parentportallite.android.features.home.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.home.adapter.HomeCardAdapter;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.firebase.Analytics;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * The first four providers serve fields set through the base fragment's injector; the rest serve
 * HomeFragment's own fields, with viewModelFactoryProvider used for both groups.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<HomeCardAdapter> homeCardAdapterProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * The constructor only stores the ten providers; none is asked for a value until injectMembers()
   * runs, so building this injector creates no dependency.
   */
  public HomeFragment_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<HomeCardAdapter> homeCardAdapterProvider,
      Provider<Preference> preferenceProvider, Provider<Analytics> analyticsProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.homeCardAdapterProvider = homeCardAdapterProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static form of the constructor, returned as the MembersInjector interface so callers depend
   * only on injectMembers().
   */
  public static MembersInjector<HomeFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<HomeCardAdapter> homeCardAdapterProvider,
      Provider<Preference> preferenceProvider, Provider<Analytics> analyticsProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new HomeFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, homeCardAdapterProvider, preferenceProvider, analyticsProvider, tenantSettingUtilsProvider, realmProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Inherited fields are set first, through the base fragment's injector, so the base part of
    // the fragment is complete before its subclass fields are written.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model factory provider is asked a second time here, for HomeFragment's own field;
    // the two get() calls return the same object only if the provider is scoped to do so.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHomeCardAdapter(instance, homeCardAdapterProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Each static setter writes one field and returns; it does no null check, so passing null leaves
   * that field null.
   */
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectHomeCardAdapter(HomeFragment instance,
      HomeCardAdapter homeCardAdapter) {
    instance.homeCardAdapter = homeCardAdapter;
  }

  public static void injectPreference(HomeFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAnalytics(HomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTenantSettingUtils(HomeFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * Stores the Realm instance it is given; this injector neither opens nor closes it, so its
   * lifetime rests with whatever provides it and with the fragment that holds it.
   */
  public static void injectRealm(HomeFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
