/*
 * Fills the injectable fields of an already created MainActivity from eight stored providers. The
 * constructor and create() only keep the providers; injectMembers() asks each one exactly once and
 * hands the result to a static setter that assigns the matching field. Unlike the HomeFragment
 * injector, it calls no base injector; every field it sets is written directly through the
 * instance.
 */
package com.galraro.parentportallite.android.features.home.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.TurnOffNotificationService;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.firebase.Analytics;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Provider fields are final and set once, so the same injector can be reused across activity
 * instances, with each injectMembers() call resolving values from the providers again.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<TurnOffNotificationService> turnOffNotificationServiceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.turnOffNotificationServiceProvider = turnOffNotificationServiceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.realmProvider = realmProvider;
    this.connectivityProvider = connectivityProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static form of the constructor; it takes the arguments in the same order and returns the
   * result behind the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, preferenceProvider, turnOffNotificationServiceProvider, multiLanguageHelperProvider, realmProvider, connectivityProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written in the constructor's parameter order; each provider is asked once per
    // injection, and an exception from any provider stops the remaining fields from being set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectTurnOffNotificationService(instance, turnOffNotificationServiceProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    injectRealm(instance, realmProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each setter assigns one field on the given activity with no check, so a null argument leaves
   * that field null; the fields must stay visible to this package for these assignments to
   * compile.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(MainActivity instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectTurnOffNotificationService(MainActivity instance,
      TurnOffNotificationService turnOffNotificationService) {
    instance.turnOffNotificationService = turnOffNotificationService;
  }

  public static void injectMultiLanguageHelper(MainActivity instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }

  /**
   * Stores the Realm reference only; opening and closing it are left to the provider and the
   * activity.
   */
  public static void injectRealm(MainActivity instance, Realm realm) {
    instance.realm = realm;
  }

  /**
   * The parameter shares its name with the provider field, but here it holds the resolved
   * ConnectivityProvider object, not a javax.inject.Provider.
   */
  public static void injectConnectivityProvider(MainActivity instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
