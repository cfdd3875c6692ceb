/*
 * Fills the injectable fields of a SettingFragment that already exists, using nine providers.
 * injectMembers reads one value from each provider in a fixed order. The first four values go
 * through the static helpers of BaseFragment_MembersInjector, and this class's own static inject
 * methods write the other five. Those static methods can also be called alone with a ready value,
 * which sets a single field without building the whole injector. Nothing here constructs the
 * fragment, so it must exist before injectMembers is called.
 */
package com.galraro.parentportallite.android.features.settings;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Device;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Each provider is final and stored as given with no null check. A null provider fails with a
   * NullPointerException only when injectMembers reaches it, and by then the fields before it have
   * already been written.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Realm> realmProvider;

  public SettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<Device> deviceProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.deviceProvider = deviceProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<SettingFragment>, so callers depend only on the
   * interface. The providers are forwarded in the same order the constructor declares them, field
   * for field.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<Device> deviceProvider,
      Provider<Realm> realmProvider) {
    return new SettingFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, appTokenProvider, deviceProvider, realmProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The four values handed to BaseFragment_MembersInjector are set before the fragment's own
    // fields. If one of these providers throws, none of the five later fields is written.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Writes the field directly, so navigator must be visible from this package; declaring it
   * private in SettingFragment would stop this line from compiling. A null argument is not
   * rejected and is simply stored.
   */
  public static void injectNavigator(SettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(SettingFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(SettingFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectDevice(SettingFragment instance, Device device) {
    instance.device = device;
  }

  /**
   * Stores whatever Realm realmProvider returned at injection time. This class never opens or
   * closes it.
   */
  public static void injectRealm(SettingFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
