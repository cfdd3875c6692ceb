/*
 * Fills the injectable fields of an existing TransportationConfirmAddressFragment from six stored
 * providers. injectMembers first hands the notification service, language cache, language helper
 * and view model factory to BaseFragment_MembersInjector's static setters, which write the shared
 * base-fragment fields, then sets the fragment's own navigator and analytics fields through this
 * class's static helpers. Each value is fetched from its provider at the moment of injection, so
 * each fragment instance gets whatever the bindings supply at that time.
 */
package com.galraro.parentportallite.android.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.firebase.Analytics;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportationConfirmAddressFragment_MembersInjector implements MembersInjector<TransportationConfirmAddressFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor only stores the providers; nothing is requested from them until injectMembers
   * runs.
   */
  public TransportationConfirmAddressFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<TransportationConfirmAddressFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new TransportationConfirmAddressFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TransportationConfirmAddressFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The navigator and analytics fields belong to this fragment class rather than its base, so
    // they are set by the local helpers after the base-class values are in place.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes straight into the fragment's navigator field, so that field cannot be private; being
   * static, it can be used with no injector instance, for example by another injector that fills
   * the same field.
   */
  public static void injectNavigator(TransportationConfirmAddressFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same pattern for the analytics field; there is no null check, so a null argument is simply
   * stored.
   */
  public static void injectAnalytics(TransportationConfirmAddressFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
