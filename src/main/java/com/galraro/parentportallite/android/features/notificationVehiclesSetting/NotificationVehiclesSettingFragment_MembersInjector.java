/*
 * Fills the dependency fields of a NotificationVehiclesSettingFragment. It keeps eight providers
 * and, on each injectMembers call, asks each one for a value and assigns it. The four
 * base-fragment members go through BaseFragment_MembersInjector, then navigator, preference, list
 * adapter and realm go through the static setters below. Last, the view model factory is written a
 * second time through this class's own setter.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.adapter.NotificationVehiclesListAdapter;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class NotificationVehiclesSettingFragment_MembersInjector implements MembersInjector<NotificationVehiclesSettingFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Supplies the list adapter. Because it is kept as a provider, the adapter is obtained on each
   * injection and not when this injector is built.
   */
  private final Provider<NotificationVehiclesListAdapter> notificationVehiclesListAdapterProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Keeps the providers without any null check, so a missing one fails with a NullPointerException
   * only inside injectMembers.
   */
  public NotificationVehiclesSettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationVehiclesListAdapter> notificationVehiclesListAdapterProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.notificationVehiclesListAdapterProvider = notificationVehiclesListAdapterProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<NotificationVehiclesSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationVehiclesListAdapter> notificationVehiclesListAdapterProvider,
      Provider<Realm> realmProvider) {
    return new NotificationVehiclesSettingFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, notificationVehiclesListAdapterProvider, realmProvider);
  }

  /**
   * Later writes win. The last step calls viewModelFactoryProvider.get() a second time and stores
   * that result through this class's setter. That field and the one set by the base injector hold
   * the same object only if the provider returns the same instance on both calls.
   */
  @Override
  public void injectMembers(NotificationVehiclesSettingFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // The adapter and the realm field come from separate providers. Whether the adapter's Realm
    // and the fragment's Realm are one instance depends on those bindings, not on this method.
    injectNotificationVehiclesListAdapter(instance, notificationVehiclesListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(NotificationVehiclesSettingFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationVehiclesSettingFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  /**
   * Assigns the adapter field directly, so a single adapter can be supplied by hand without
   * running the other injections.
   */
  public static void injectNotificationVehiclesListAdapter(
      NotificationVehiclesSettingFragment instance,
      NotificationVehiclesListAdapter notificationVehiclesListAdapter) {
    instance.notificationVehiclesListAdapter = notificationVehiclesListAdapter;
  }

  public static void injectRealm(NotificationVehiclesSettingFragment instance, Realm realm) {
    instance.realm = realm;
  }

  /**
   * This setter is separate from BaseFragment_MembersInjector.injectViewModelFactory and is the
   * one the final step of injectMembers uses.
   */
  public static void injectViewModelFactory(NotificationVehiclesSettingFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
