/*
 * Fills the dependency fields of a NotificationInboxFragment from eight Providers that are held
 * from construction onward. The constructor and the static create method only store the Providers,
 * so nothing is fetched until injectMembers runs. At that point it calls get() on each Provider
 * and passes the result to a field setter. Fields handled by BaseFragment_MembersInjector are set
 * first, then the fragment's own fields through the public static inject methods here, each of
 * which can also be called alone to set one field.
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

public final class NotificationInboxFragment_MembersInjector implements MembersInjector<NotificationInboxFragment> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks for its objects
   * at that moment rather than at construction.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider;

  private final Provider<Realm> realmProvider;

  public NotificationInboxFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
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
   * Equivalent to calling the constructor with the same eight Providers in the same order; it
   * exists so callers can obtain the injector through the MembersInjector interface type.
   */
  public static MembersInjector<NotificationInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<Realm> realmProvider) {
    return new NotificationInboxFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, notificationInboxListAdapterProvider, realmProvider);
  }

  @Override
  public void injectMembers(NotificationInboxFragment instance) {
    // The four setters on BaseFragment_MembersInjector run before this class's own setters, so
    // every field they cover is already filled when the fragment-specific fields are assigned.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    // viewModelFactoryProvider.get() is called twice in this method, here and again on the last
    // line for this fragment's own factory field; the two fields hold the same object only if the
    // Provider returns the same instance on each call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // The adapter comes from its Provider at injection time, so a fragment injected twice can
    // receive a different adapter object unless the Provider returns a shared one.
    injectNotificationInboxListAdapter(instance, notificationInboxListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(NotificationInboxFragment instance, Navigator navigator) {
    // The assignment reaches the field directly from another class, so navigator, like the other
    // fields set below, must stay non-private and the fragment must stay in this package.
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationInboxFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectNotificationInboxListAdapter(NotificationInboxFragment instance,
      NotificationInboxGroupAdapter notificationInboxListAdapter) {
    instance.notificationInboxListAdapter = notificationInboxListAdapter;
  }

  public static void injectRealm(NotificationInboxFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectViewModelFactory(NotificationInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
