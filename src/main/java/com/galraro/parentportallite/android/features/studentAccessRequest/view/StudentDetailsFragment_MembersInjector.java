/*
 * Populates a StudentDetailsFragment after creation from nine stored providers. injectMembers
 * first sends four shared values to BaseFragment_MembersInjector. It then writes six fields on the
 * fragment itself: navigator, viewModelFactory, preference, fileManager, tenantSettingUtils and
 * realm. Every static inject method below is a single direct assignment, so each target field must
 * remain non-private and visible from this package. A change to the fragment's dependencies has to
 * be reflected in the constructor, in create and in injectMembers together, keeping the same
 * argument order in all three.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.FileManager;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class StudentDetailsFragment_MembersInjector implements MembersInjector<StudentDetailsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Holds all nine providers unresolved; nothing, including the Realm, is obtained until
   * injectMembers runs.
   */
  public StudentDetailsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<StudentDetailsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new StudentDetailsFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, fileManagerProvider, tenantSettingUtilsProvider, realmProvider);
  }

  @Override
  public void injectMembers(StudentDetailsFragment instance) {
    // The base-class members come first, each resolved by its own provider call.
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Here the navigator is set before the fragment's own viewModelFactory, unlike the order in
    // the sibling injectors. Each step is an independent field write, so the order does not change
    // the resulting state.
    injectNavigator(instance, navigatorProvider.get());
    // This second viewModelFactoryProvider.get() call gives the same object as the base-class
    // value only if the provider hands out a shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    // The Realm is resolved on whichever thread calls injectMembers. Realm instances may be used
    // only on the thread that obtained them, so injection should run on the thread that will read
    // from this field.
    injectRealm(instance, realmProvider.get());
  }

  public static void injectNavigator(StudentDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(StudentDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(StudentDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectFileManager(StudentDetailsFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectTenantSettingUtils(StudentDetailsFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * Stores the Realm reference as given; this method neither opens nor closes it.
   */
  public static void injectRealm(StudentDetailsFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
