/*
 * Fills the injectable fields of an AddStudentFragment after the fragment already exists, because
 * the Android platform creates fragments itself instead of passing dependencies through a
 * constructor. The injector keeps six providers. injectMembers pulls one value from each provider
 * and writes the four base-class members through BaseFragment_MembersInjector. It then sets the
 * fragment's own view-model factory, preference and connectivity fields through the static methods
 * below. Those methods assign fields directly, so the fields they touch must stay non-private and
 * visible from this package.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentFragment_MembersInjector implements MembersInjector<AddStudentFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Only stores the providers without calling them; no dependency is resolved until injectMembers
   * runs.
   */
  public AddStudentFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public static MembersInjector<AddStudentFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new AddStudentFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, preferenceProvider, connectivityProvider);
  }

  @Override
  public void injectMembers(AddStudentFragment instance) {
    // The base-class members are set first, with one provider call each, before any field declared
    // on AddStudentFragment itself.
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // viewModelFactoryProvider.get() is called a second time here. The fragment's own
    // viewModelFactory field and the value passed to BaseFragment_MembersInjector are the same
    // object only if that provider returns a shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
  }

  /**
   * A plain field write with no check: whatever value is passed, including null, is stored as is.
   */
  public static void injectViewModelFactory(AddStudentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(AddStudentFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Like the other static injectors, this can be called on its own to set one field without
   * running the full injectMembers sequence.
   */
  public static void injectConnectivityProvider(AddStudentFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }
}
