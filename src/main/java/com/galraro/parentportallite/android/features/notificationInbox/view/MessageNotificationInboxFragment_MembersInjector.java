/*
 * Assigns dependencies to the fields of an existing MessageNotificationInboxFragment, using the
 * same eight Providers and field set as the other inbox list fragment. Construction and create()
 * only keep the Providers. injectMembers() resolves them, delegating the four base-class fields to
 * BaseFragment_MembersInjector before setting the fragment's own fields. The public static helpers
 * let callers set any one of those fields individually.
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

public final class MessageNotificationInboxFragment_MembersInjector implements MembersInjector<MessageNotificationInboxFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Consulted twice per injection, filling the inherited view model factory field and the
   * fragment's own field of the same name.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider;

  /**
   * Supplies the Realm handed to the fragment. The binding behind this Provider decides whether
   * each fragment receives its own Realm or a shared one.
   */
  private final Provider<Realm> realmProvider;

  public MessageNotificationInboxFragment_MembersInjector(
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
   * Same as calling the constructor. The parameters are passed through by position, so reordering
   * either signature alone would mix up same-typed arguments silently.
   */
  public static MembersInjector<MessageNotificationInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<Realm> realmProvider) {
    return new MessageNotificationInboxFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, notificationInboxListAdapterProvider, realmProvider);
  }

  /**
   * Base-class fields are set first, then navigator, preference, adapter and realm, and finally
   * the fragment's own viewModelFactory. Every field triggers its own get() call, so repeated
   * injection replaces all eight values.
   */
  @Override
  public void injectMembers(MessageNotificationInboxFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectNotificationInboxListAdapter(instance, notificationInboxListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
    // Fills the subclass field through a fresh get(), independent of the inherited field set
    // earlier. The two match only when the Provider hands back one shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each helper is a plain field store without checks; passing null simply stores null. The fields
   * must be reachable from this package for the direct assignment to compile.
   */
  public static void injectNavigator(MessageNotificationInboxFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(MessageNotificationInboxFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectNotificationInboxListAdapter(MessageNotificationInboxFragment instance,
      NotificationInboxGroupAdapter notificationInboxListAdapter) {
    instance.notificationInboxListAdapter = notificationInboxListAdapter;
  }

  public static void injectRealm(MessageNotificationInboxFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectViewModelFactory(MessageNotificationInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
