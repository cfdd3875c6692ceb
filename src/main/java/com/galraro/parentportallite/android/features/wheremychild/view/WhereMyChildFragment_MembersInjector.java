/*
 * Injects dependencies into an existing WhereMyChildFragment in two layers. injectMembers first
 * fills the fields the fragment inherits, using the static setters of BaseFragment_MembersInjector
 * for the notification service, language cache, language helper and view model factory. It then
 * fills the fragment's own fields through the static setters declared here. Nine providers feed
 * both layers, and the view model factory provider is consulted twice, once per layer.
 */
package com.galraro.parentportallite.android.features.wheremychild.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter;
import com.galraro.parentportallite.android.shared.FileManager;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class WhereMyChildFragment_MembersInjector implements MembersInjector<WhereMyChildFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Serves two fields: the one set by BaseFragment_MembersInjector and the fragment's own
   * viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Each injection pulls one adapter from this provider and assigns it to the fragment's
   * scanHistoryAdapter field.
   */
  private final Provider<ExpandedSwipeHistoryAdapter> scanHistoryAdapterProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  public WhereMyChildFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<ExpandedSwipeHistoryAdapter> scanHistoryAdapterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.scanHistoryAdapterProvider = scanHistoryAdapterProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<WhereMyChildFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<ExpandedSwipeHistoryAdapter> scanHistoryAdapterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new WhereMyChildFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, preferenceProvider, scanHistoryAdapterProvider, fileManagerProvider, tenantSettingUtilsProvider, realmProvider);
  }

  @Override
  public void injectMembers(WhereMyChildFragment instance) {
    // Base-class fields are set before the fragment's own, so the four inherited dependencies set
    // here are already in place when the subclass setters run.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    // The view model factory provider is called here and again on the next line, once for the base
    // field and once for the fragment field. If the provider hands out a new object per call, the
    // two fields hold different factories.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectScanHistoryAdapter(instance, scanHistoryAdapterProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Writes the fragment's own viewModelFactory field, which is separate from the one
   * BaseFragment_MembersInjector sets. Both are filled during injectMembers.
   */
  public static void injectViewModelFactory(WhereMyChildFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(WhereMyChildFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * The field name scanHistoryAdapter differs from the adapter type. This setter is the only place
   * in this class that writes it.
   */
  public static void injectScanHistoryAdapter(WhereMyChildFragment instance,
      ExpandedSwipeHistoryAdapter scanHistoryAdapter) {
    instance.scanHistoryAdapter = scanHistoryAdapter;
  }

  public static void injectFileManager(WhereMyChildFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectTenantSettingUtils(WhereMyChildFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * Assigns the Realm passed in without opening or closing it. This setter calls no Realm method.
   */
  public static void injectRealm(WhereMyChildFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
