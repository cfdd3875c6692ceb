/*
 * Fills the injectable fields of an already constructed AddScheduleFragment: injectMembers pulls
 * one value from each of the five stored providers and writes it into the fragment. The four
 * shared base-fragment dependencies (notification service, language cache, language helper, view
 * model factory) go through BaseFragment_MembersInjector's static setters, and only the
 * connectivity provider is set by this class's own helper. The fragment must already exist when
 * injectMembers runs, and this class writes its fields only during that call.
 */
package com.galraro.parentportallite.android.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddScheduleFragment_MembersInjector implements MembersInjector<AddScheduleFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Despite its name this field is a Provider wrapping a ConnectivityProvider; its get() yields
   * the ConnectivityProvider that ends up stored in the fragment.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  public AddScheduleFragment_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public static MembersInjector<AddScheduleFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new AddScheduleFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, connectivityProvider);
  }

  @Override
  public void injectMembers(AddScheduleFragment instance) {
    // Each get() here may return a new or a shared object depending on the provider's binding;
    // this injector caches nothing between calls.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
  }

  /**
   * Static so it can be called without an injector instance, the same way this class calls
   * BaseFragment_MembersInjector; the direct assignment requires the fragment's
   * connectivityProvider field to be visible from this package.
   */
  public static void injectConnectivityProvider(AddScheduleFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }
}
