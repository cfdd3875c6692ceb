/*
 * Fills the injectable fields of an ExternalProviderFragment that already exists. injectMembers
 * first hands a NotificationService, MultiLanguageCache, MultiLanguageHelper and
 * ViewModelProvider.Factory to the base fragment's injection helpers. It then sets the fragment's
 * own viewModelFactory field. The providers are captured once at construction and read again on
 * every injectMembers call.
 */
package com.galraro.parentportallite.android.features.externalprovider.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalProviderFragment_MembersInjector implements MembersInjector<ExternalProviderFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExternalProviderFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExternalProviderFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExternalProviderFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExternalProviderFragment instance) {
    // Base-class fields are set before the subclass field, so every inherited dependency is in
    // place by the time the fragment's own field is written.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a second get() on the same provider. The base field and this field refer to one
    // object only if that provider returns the same instance each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can be called with a ready factory and no provider. It writes the field
   * directly, so viewModelFactory must be reachable from this package.
   */
  public static void injectViewModelFactory(ExternalProviderFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
