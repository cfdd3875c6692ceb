/*
 * Sets the dependencies of an existing NotificationInboxDetailsFragment from eight stored
 * Providers. Unlike the list fragments, it receives an AppToken and an AuthenService and no
 * adapter or Realm. injectMembers() resolves every Provider, first through
 * BaseFragment_MembersInjector for the four inherited fields, then through this class's static
 * helpers for the fragment's own fields.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.login.service.AuthenService;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationInboxDetailsFragment_MembersInjector implements MembersInjector<NotificationInboxDetailsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Read twice during injection, so both the inherited field and the fragment's own
   * viewModelFactory field receive a value.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Supplies the AppToken stored on the fragment. Whether the token object is shared with other
   * components depends on this Provider's binding.
   */
  private final Provider<AppToken> appTokenProvider;

  private final Provider<AuthenService> authServiceProvider;

  public NotificationInboxDetailsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<AuthenService> authServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Mirrors the constructor and forwards its arguments by position. Keep the two parameter lists
   * in the same order.
   */
  public static MembersInjector<NotificationInboxDetailsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<AuthenService> authServiceProvider) {
    return new NotificationInboxDetailsFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, appTokenProvider, authServiceProvider);
  }

  /**
   * Order of assignment: the four inherited fields, then navigator, preference, appToken and
   * authService, and last the fragment's own viewModelFactory. Each assignment performs its own
   * get(), so injecting the same fragment again overwrites every field.
   */
  @Override
  public void injectMembers(NotificationInboxDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    // This separate get() sets the subclass field, distinct from the inherited one written at the
    // start. The two share an instance only if the Provider returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters store the argument directly with no validation, and null is stored as
   * given. They require the target fields to be accessible from this package.
   */
  public static void injectNavigator(NotificationInboxDetailsFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationInboxDetailsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(NotificationInboxDetailsFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectAuthService(NotificationInboxDetailsFragment instance,
      AuthenService authService) {
    instance.authService = authService;
  }

  public static void injectViewModelFactory(NotificationInboxDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
