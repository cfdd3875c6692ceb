/*
 * Injects an already created ForgotPasswordFragment with the four dependencies shared with the
 * base fragment, plus its own viewModelFactory and a Preference. injectMembers reads each provider
 * at call time and delegates the inherited fields to the base fragment's injection helpers. It
 * then sets the two fields declared on this fragment through static helpers, which can also be
 * called directly with ready values. Unlike the external provider fragment's injector, this one
 * carries a fifth provider, for Preference.
 */
package com.galraro.parentportallite.android.features.forgotpassword.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Used only for this fragment's own preference field; none of the base-class helpers called
   * below receive it.
   */
  private final Provider<Preference> preferenceProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider) {
    return new ForgotPasswordFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Inherited fields are filled first, so the subclass setters below run against a fragment
    // whose base dependencies are already present.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a separate get() from the one above, so both fields hold the same factory only if
    // the provider hands back one shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectViewModelFactory(ForgotPasswordFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly with no check, so whatever the provider returned, including null,
   * is stored as is.
   */
  public static void injectPreference(ForgotPasswordFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
