/*
 * Fills the dependency fields of a NotificationSettingFragment for Dagger. The constructor, or the
 * static create helper, keeps seven providers. Each injectMembers call asks every provider for a
 * value and writes it into the fragment. The four members declared on the base fragment are set
 * through BaseFragment_MembersInjector's static setters, and the fragment's own navigator,
 * preference and realm fields are set through the setters below.
 */
package com.galraro.parentportallite.android.features.notificationSetting.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  /**
   * Providers are kept here rather than the values they supply, so nothing is obtained until
   * injectMembers runs. Every run calls get() again, so whether two fragments receive the same
   * object depends on how each provider is scoped.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Stores the providers as given without checking them, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public NotificationSettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on that type.
   */
  public static MembersInjector<NotificationSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<Realm> realmProvider) {
    return new NotificationSettingFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, realmProvider);
  }

  /**
   * Base-class members are written first and the fragment's own fields after them. Until this
   * method has run, the fragment should not read any of these fields, because they do not yet hold
   * injected values.
   */
  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * These static setters assign the non-private field directly, so one dependency can be set on
   * its own without building the whole injector.
   */
  public static void injectNavigator(NotificationSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationSettingFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectRealm(NotificationSettingFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
