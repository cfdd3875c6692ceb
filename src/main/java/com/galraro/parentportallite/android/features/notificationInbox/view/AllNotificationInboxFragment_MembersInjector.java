/*
 * Fills the injectable fields of an already constructed AllNotificationInboxFragment. The
 * constructor and create() only store eight Providers; nothing is resolved until injectMembers()
 * runs. That method first passes four values to BaseFragment_MembersInjector for the inherited
 * fields. It then writes the fragment's own fields through the static inject helpers, which can
 * also set a single field on their own.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.notificationInbox.adapter.NotificationInboxGroupAdapter;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AllNotificationInboxFragment_MembersInjector implements MembersInjector<AllNotificationInboxFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * This is the only Provider read twice in injectMembers(): once for the inherited field and once
   * for the fragment's own viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider;

  /**
   * The Realm is requested through this Provider on each injection. Whether the fragment gets a
   * new or a shared Realm depends on the binding behind it.
   */
  private final Provider<Realm> realmProvider;

  public AllNotificationInboxFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.notificationInboxListAdapterProvider = notificationInboxListAdapterProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static entry point equivalent to the constructor. The arguments are forwarded positionally, so
   * this order must stay aligned with the constructor's parameter list.
   */
  public static MembersInjector<AllNotificationInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<Realm> realmProvider) {
    return new AllNotificationInboxFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, notificationInboxListAdapterProvider, realmProvider);
  }

  /**
   * Each field gets its own get() call, in a fixed order: the four inherited fields, then
   * navigator, preference, adapter and realm, then viewModelFactory again. Calling this twice on
   * one fragment overwrites every field with fresh Provider results.
   */
  @Override
  public void injectMembers(AllNotificationInboxFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectNotificationInboxListAdapter(instance, notificationInboxListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
    // A second get() fills the fragment's own viewModelFactory field, separate from the inherited
    // one set above. The two fields hold the same object only if the Provider returns the same
    // instance both times.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These setters assign the field directly with no null check, so a null argument leaves the
   * field null. Because this class writes the fields from the same package, they cannot be
   * private.
   */
  public static void injectNavigator(AllNotificationInboxFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(AllNotificationInboxFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectNotificationInboxListAdapter(AllNotificationInboxFragment instance,
      NotificationInboxGroupAdapter notificationInboxListAdapter) {
    instance.notificationInboxListAdapter = notificationInboxListAdapter;
  }

  public static void injectRealm(AllNotificationInboxFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectViewModelFactory(AllNotificationInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
