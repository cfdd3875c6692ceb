/*
 * Injects four dependencies into an existing BaseFragment: a NotificationService, a
 * MultiLanguageCache, a MultiLanguageHelper and a ViewModelProvider.Factory. injectMembers
 * resolves each from its provider and passes it to a static setter that assigns the fragment field
 * directly, so those fields must be reachable from this package. The static setters also let a
 * caller inject a single value it already holds.
 */
package com.galraro.parentportallite.android.core.platform;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All four providers are kept unresolved until injectMembers runs, so building the injector
 * creates no dependencies.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The constructor arguments, the fields and create() keep the same order; each provider is
   * paired with its field only by that position.
   */
  public BaseFragment_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The fields are assigned one at a time in this order. If a later provider throws, the earlier
    // fields are already set and the later ones keep their old values.
    injectNotificationService(instance, notificationServiceProvider.get());
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    // The view-model factory is injected last, so it is available only once injectMembers has
    // finished.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null leaves the fragment with a null
   * NotificationService.
   */
  public static void injectNotificationService(BaseFragment instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectMultiLanguageCache(BaseFragment instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static void injectMultiLanguageHelper(BaseFragment instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }

  /**
   * Stores the factory the fragment can later use to create its view models.
   */
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
