/*
 * Fills the injectable fields of a SplashFragment that already exists, rather than creating one.
 * injectMembers first passes four dependencies to BaseFragment_MembersInjector, which sets the
 * fields the fragment inherits. It then sets the four fields SplashFragment declares itself,
 * through the static inject methods below. The providers are only stored at construction and are
 * resolved on each injectMembers call. Injecting the same fragment twice overwrites every field
 * with whatever the providers return at that time.
 */
package com.galraro.parentportallite.android.features.splash;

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

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Typed to the lifecycle library's ViewModelProvider.Factory interface, so the base fragment
   * receives whichever implementation is bound to that interface.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<AuthenService> authServiceProvider;

  public SplashFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<AuthenService> authServiceProvider) {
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
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers. The arguments are passed in the same order the constructor takes them.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<AuthenService> authServiceProvider) {
    return new SplashFragment_MembersInjector(
        notificationServiceProvider,
        multiLanguageCacheProvider,
        multiLanguageHelperProvider,
        viewModelFactoryProvider,
        navigatorProvider,
        preferenceProvider,
        appTokenProvider,
        authServiceProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Inherited fields are set before the fragment's own. None of these assignments reads another
    // field, so the order matters only if a provider's get() has side effects or throws. If one
    // throws, the fields set so far stay set and the rest keep their previous values.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must be visible to code in this package. These static
   * setters also let a caller set a single field to a chosen value without going through a
   * provider.
   */
  public static void injectNavigator(SplashFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(SplashFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(SplashFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  /**
   * The field is named authService while its type is AuthenService. No null check is made, so a
   * null from the provider is stored as is.
   */
  public static void injectAuthService(SplashFragment instance, AuthenService authService) {
    instance.authService = authService;
  }
}
