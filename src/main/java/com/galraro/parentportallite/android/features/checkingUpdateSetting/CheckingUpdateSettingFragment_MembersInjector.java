/*
 * Fills the injected fields of CheckingUpdateSettingFragment from six Providers captured at
 * construction. injectMembers first sets the four fields that BaseFragment_MembersInjector
 * handles, then sets navigator and preference through the static helpers in this class. Each
 * Provider is asked for a value during every injectMembers call, so whether instances are shared
 * across fragments depends on the Providers. The static helpers write package-visible fields
 * directly and can be used without an instance of this injector.
 */
package com.galraro.parentportallite.android.features.checkingUpdateSetting;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingUpdateSettingFragment_MembersInjector implements MembersInjector<CheckingUpdateSettingFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public CheckingUpdateSettingFragment_MembersInjector(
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
   * Builds a new injector on each call, with the Providers given in the same order as the
   * constructor takes them.
   */
  public static MembersInjector<CheckingUpdateSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    return new CheckingUpdateSettingFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider);
  }

  /**
   * The fields inherited from the base fragment are filled before the two fields declared on this
   * fragment, and each value comes from a fresh Provider.get() call.
   */
  @Override
  public void injectMembers(CheckingUpdateSettingFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These two fields belong to CheckingUpdateSettingFragment itself, so they are set here rather
    // than through the base injector.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Assigns the field directly; a null navigator is stored as given.
   */
  public static void injectNavigator(CheckingUpdateSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Assigns the field directly, with no check on the value.
   */
  public static void injectPreference(CheckingUpdateSettingFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
