/*
 * Sets the injectable fields of a MultiLanguagesSettingFragment from seven providers.
 * injectMembers routes the notification service, language cache, language helper and view-model
 * factory through BaseFragment_MembersInjector, because those fields belong to the base fragment.
 * It then assigns the navigator, preference and list adapter here. Each of the three static
 * setters writes one field and can be used on its own.
 */
package com.galraro.parentportallite.android.features.multilanguages;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.districts.adapter.MultiLanguageListAdapter;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiLanguagesSettingFragment_MembersInjector implements MembersInjector<MultiLanguagesSettingFragment> {
  /**
   * Providers for base-fragment fields come first, matching the order in which injectMembers uses
   * them.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageListAdapter> multiLanguageListAdapterProvider;

  /**
   * Keeps references only; a null provider is not detected here and fails later with a
   * NullPointerException inside injectMembers.
   */
  public MultiLanguagesSettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<MultiLanguageListAdapter> multiLanguageListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageListAdapterProvider = multiLanguageListAdapterProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as MembersInjector so the caller depends only
   * on the interface.
   */
  public static MembersInjector<MultiLanguagesSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<MultiLanguageListAdapter> multiLanguageListAdapterProvider) {
    return new MultiLanguagesSettingFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, multiLanguageListAdapterProvider);
  }

  @Override
  public void injectMembers(MultiLanguagesSettingFragment instance) {
    // Each provider is asked once per call, base fields first. If a provider throws partway
    // through, the fields set before it stay set and the later fields keep their old values.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectMultiLanguageListAdapter(instance, multiLanguageListAdapterProvider.get());
  }

  /**
   * Direct field write, so navigator must not be private in the fragment; neither argument is
   * checked for null.
   */
  public static void injectNavigator(MultiLanguagesSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct assignment as the other setters: any earlier preference is replaced.
   */
  public static void injectPreference(MultiLanguagesSettingFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  /**
   * Stores the adapter exactly as given, so passing null clears the field.
   */
  public static void injectMultiLanguageListAdapter(MultiLanguagesSettingFragment instance,
      MultiLanguageListAdapter multiLanguageListAdapter) {
    instance.multiLanguageListAdapter = multiLanguageListAdapter;
  }
}
