/*
 * Fills the dependency fields of a StudentLinkBusFragment through Dagger's MembersInjector
 * contract. The constructor only stores six providers, and nothing is resolved until injectMembers
 * runs. Then one value is pulled from each provider and written into the fragment. The four fields
 * declared on the base fragment go first, through BaseFragment_MembersInjector, and the fragment's
 * own three fields follow through the static inject methods below. Because those fields are
 * assigned directly, they must stay visible from this package for the code to compile.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.studentAccessRequest.adapter.VehicleLinkListAdapter;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentLinkBusFragment_MembersInjector implements MembersInjector<StudentLinkBusFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * This provider is read twice per injection: once for the base fragment's view-model factory and
   * once for this fragment's own field of the same name.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<VehicleLinkListAdapter> vehicleLinkListAdapterProvider;

  /**
   * Stores the providers without calling get(), so each dependency is resolved at injection time
   * rather than when the injector is built.
   */
  public StudentLinkBusFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<VehicleLinkListAdapter> vehicleLinkListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.vehicleLinkListAdapterProvider = vehicleLinkListAdapterProvider;
  }

  /**
   * Static entry point that returns the injector typed only as MembersInjector, hiding the
   * concrete class. Its arguments pass straight through in constructor order.
   */
  public static MembersInjector<StudentLinkBusFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<VehicleLinkListAdapter> vehicleLinkListAdapterProvider) {
    return new StudentLinkBusFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, vehicleLinkListAdapterProvider);
  }

  @Override
  public void injectMembers(StudentLinkBusFragment instance) {
    // The base-class fields are set before the fragment's own fields, so both levels of the
    // hierarchy are filled in one pass.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a second, separate get() call, so the base field and this fragment's field each
    // receive a factory. With an unscoped binding, these may be two different objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectVehicleLinkListAdapter(instance, vehicleLinkListAdapterProvider.get());
  }

  /**
   * Public and static so that one field can be set without building a whole injector. It writes
   * straight to the field with no checks, so a null argument is stored as is.
   */
  public static void injectViewModelFactory(StudentLinkBusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(StudentLinkBusFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectVehicleLinkListAdapter(StudentLinkBusFragment instance,
      VehicleLinkListAdapter vehicleLinkListAdapter) {
    instance.vehicleLinkListAdapter = vehicleLinkListAdapter;
  }
}
