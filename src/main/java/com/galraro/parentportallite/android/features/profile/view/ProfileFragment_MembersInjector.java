/*
 * Sets the injectable fields of an already constructed ProfileFragment from seven providers. The
 * four fields declared on the base fragment are written through BaseFragment_MembersInjector's
 * static helpers. The three the fragment adds (navigator, preference, realm) are written through
 * this class's own static helpers. The providers are captured at construction and each is queried
 * once per injectMembers call, so injecting the same fragment again replaces every field with
 * freshly resolved values.
 */
package com.galraro.parentportallite.android.features.profile.view;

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

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Realm> realmProvider;

  public ProfileFragment_MembersInjector(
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
   * Static factory returning the interface type, taking providers in the same order as the
   * constructor.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<Realm> realmProvider) {
    return new ProfileFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, realmProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Base-class fields come first via the shared helpers, so any change to those base fields
    // belongs in BaseFragment_MembersInjector, not here.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null navigator leaves the field null. The
   * field must be visible from this package.
   */
  public static void injectNavigator(ProfileFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(ProfileFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Same direct assignment: the Realm passed in is stored as is, and this class neither opens nor
   * closes it.
   */
  public static void injectRealm(ProfileFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
