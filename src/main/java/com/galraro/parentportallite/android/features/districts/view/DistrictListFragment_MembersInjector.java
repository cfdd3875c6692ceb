/*
 * Fills the injectable fields of an already constructed DistrictListFragment, acting as its Dagger
 * MembersInjector. The seven providers are stored at construction. injectMembers then resolves
 * them, writes the four base-fragment fields through BaseFragment_MembersInjector, and afterwards
 * writes the four fields declared on DistrictListFragment itself. The static inject methods let
 * other code set a single field without building the whole injector.
 */
package com.galraro.parentportallite.android.features.districts.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.districts.adapter.DistrictListAdapter;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class DistrictListFragment_MembersInjector implements MembersInjector<DistrictListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * This provider is used twice in injectMembers: once for the base fragment's factory field and
   * once for this fragment's own field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DistrictListAdapter> districtListAdapterProvider;

  /**
   * This provider is resolved on every injection, so the fragment receives whatever Realm the
   * binding yields at that moment, and the binding, not this class, decides that instance's
   * lifetime.
   */
  private final Provider<Realm> realmProvider;

  public DistrictListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<DistrictListAdapter> districtListAdapterProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.districtListAdapterProvider = districtListAdapterProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<DistrictListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DistrictListAdapter> districtListAdapterProvider, Provider<Realm> realmProvider) {
    return new DistrictListFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, districtListAdapterProvider, realmProvider);
  }

  /**
   * The fragment must already be constructed. Every provider is queried once, except the
   * view-model factory, which is queried twice.
   */
  @Override
  public void injectMembers(DistrictListFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a second get call on the same provider, so unless the binding is scoped, the base
    // field and this field can hold different factory instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDistrictListAdapter(instance, districtListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * The field is assigned directly, so viewModelFactory on DistrictListFragment must be visible to
   * this package rather than private, and the same holds for the three setters below.
   */
  public static void injectViewModelFactory(DistrictListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(DistrictListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDistrictListAdapter(DistrictListFragment instance,
      DistrictListAdapter districtListAdapter) {
    instance.districtListAdapter = districtListAdapter;
  }

  /**
   * No check is made on the Realm passed in, and whatever value arrives is stored as is.
   */
  public static void injectRealm(DistrictListFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
