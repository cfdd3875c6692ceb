/*
 * Injects the dependency fields of a NotificationMainInboxFragment, using the same steps as the
 * inbox fragment's injector but with six Providers and no adapter or Realm. Construction only
 * stores the Providers; injectMembers fetches each value with get() and assigns it. Fields handled
 * by BaseFragment_MembersInjector are filled first, followed by the navigator, the preference and
 * this fragment's own view model factory.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationMainInboxFragment_MembersInjector implements MembersInjector<NotificationMainInboxFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Stores the Providers without calling them, so building the injector has no side effect on the
   * object graph.
   */
  public NotificationMainInboxFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Same as the constructor with identical arguments; returned as MembersInjector so callers
   * depend only on the interface.
   */
  public static MembersInjector<NotificationMainInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    return new NotificationMainInboxFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(NotificationMainInboxFragment instance) {
    // Filling the base-class fields first keeps this method's order the same as the other
    // fragment's injector.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    // The factory Provider is asked once here for the base fragment's field and once more at the
    // end for this fragment's own field; whether both fields share one instance depends on what
    // the Provider returns on repeated calls.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(NotificationMainInboxFragment instance, Navigator navigator) {
    // Direct field writes from this class require navigator, preference and viewModelFactory to be
    // visible within the package.
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationMainInboxFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectViewModelFactory(NotificationMainInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
