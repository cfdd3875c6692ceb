/*
 * Fills the injectable fields of a ScanNotificationSettingsFragment that already exists, using
 * eight stored providers. injectMembers first sets the four fields the fragment inherits, through
 * BaseFragment_MembersInjector. It then assigns the fragment's own navigator, preference, adapter,
 * Realm and view model factory through the static inject methods below. Those methods write the
 * fields directly, so the fields must stay visible from this package. Each static method can also
 * be called alone to set a single field.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.districts.adapter.ScanNotificationListAdapter;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ScanNotificationSettingsFragment_MembersInjector implements
    MembersInjector<ScanNotificationSettingsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Read twice in injectMembers: once for the inherited factory field set through the base
   * injector, and once through this class's own injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ScanNotificationListAdapter> scanNotificationListAdapterProvider;

  /**
   * The Realm stored in the fragment is whatever this provider returns. This class neither opens
   * nor closes it.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Only stores the providers, so an injector can be built before any dependency is available.
   * Every provider is resolved later, inside injectMembers.
   */
  public ScanNotificationSettingsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<ScanNotificationListAdapter> scanNotificationListAdapterProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.scanNotificationListAdapterProvider = scanNotificationListAdapterProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ScanNotificationSettingsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<ScanNotificationListAdapter> scanNotificationListAdapterProvider,
      Provider<Realm> realmProvider) {
    return new ScanNotificationSettingsFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, scanNotificationListAdapterProvider, realmProvider);
  }

  /**
   * The inherited fields are set before the fragment's own fields. Each provider's get() is called
   * once per injection, except viewModelFactoryProvider, which is called twice. If that provider
   * returns a new object per call, the two assignments receive different factory objects.
   */
  @Override
  public void injectMembers(ScanNotificationSettingsFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectScanNotificationListAdapter(instance, scanNotificationListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
    // viewModelFactory is assigned again here through this class's own method, with a second call
    // to the same provider used for the inherited field above.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write with no checks: a null instance throws NullPointerException, and a null
   * navigator is stored as is.
   */
  public static void injectNavigator(ScanNotificationSettingsFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(ScanNotificationSettingsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectScanNotificationListAdapter(
      ScanNotificationSettingsFragment instance, ScanNotificationListAdapter scanNotificationListAdapter) {
    instance.scanNotificationListAdapter = scanNotificationListAdapter;
  }

  /**
   * Stores only the given Realm reference, and its lifecycle stays with whoever supplied it. The
   * same null behaviour as the other inject methods applies.
   */
  public static void injectRealm(ScanNotificationSettingsFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectViewModelFactory(ScanNotificationSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
