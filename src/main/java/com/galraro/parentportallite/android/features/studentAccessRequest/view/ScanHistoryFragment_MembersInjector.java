/*
 * Sets the dependencies of a ScanHistoryFragment after the platform has created it, using six
 * stored providers. injectMembers first gives the notification service, language cache, language
 * helper and view-model factory to BaseFragment_MembersInjector. It then writes the fragment's own
 * viewModelFactory, navigator and scanHistoryListAdapter fields with the static methods below.
 * Each of those methods is a direct field assignment, so the target fields must be reachable from
 * this package. The adapter field name here is scanHistoryListAdapter, while the type injected is
 * ScanHistoryAdapter.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.studentAccessRequest.adapter.ScanHistoryAdapter;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHistoryFragment_MembersInjector implements MembersInjector<ScanHistoryFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ScanHistoryAdapter> scanHistoryListAdapterProvider;

  /**
   * Providers are kept unresolved, so creating the injector asks for no dependency until
   * injectMembers is called.
   */
  public ScanHistoryFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScanHistoryAdapter> scanHistoryListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanHistoryListAdapterProvider = scanHistoryListAdapterProvider;
  }

  public static MembersInjector<ScanHistoryFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScanHistoryAdapter> scanHistoryListAdapterProvider) {
    return new ScanHistoryFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, scanHistoryListAdapterProvider);
  }

  @Override
  public void injectMembers(ScanHistoryFragment instance) {
    // The four base-class values are written before the fragment's own fields, each from a single
    // provider call.
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view-model factory provider is queried again here rather than reusing the earlier value.
    // The two fields hold one shared object only when the provider returns the same instance each
    // time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectScanHistoryListAdapter(instance, scanHistoryListAdapterProvider.get());
  }

  public static void injectViewModelFactory(ScanHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the navigator reference directly; a null argument would be written unchanged.
   */
  public static void injectNavigator(ScanHistoryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The adapter is fetched on every injectMembers call, so injecting the same fragment again may
   * replace the reference in scanHistoryListAdapter, depending on whether the provider returns a
   * new adapter each time.
   */
  public static void injectScanHistoryListAdapter(ScanHistoryFragment instance,
      ScanHistoryAdapter scanHistoryListAdapter) {
    instance.scanHistoryListAdapter = scanHistoryListAdapter;
  }
}
