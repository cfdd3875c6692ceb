/*
 * Fills the injected fields of a LoginActivity after the activity exists, because Android, not
 * Dagger, constructs activities, so constructor injection is not available. Nine providers are
 * stored when the injector is created. InjectMembers reads each provider once and writes the
 * result directly into the matching activity field through nine static inject methods, which can
 * also be called alone to set a single field. Because those methods assign the fields directly,
 * the fields must not be private to LoginActivity.
 */
package com.galraro.parentportallite.android.features.login.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Device;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.TurnOffNotificationService;
import com.galraro.parentportallite.android.shared.firebase.Analytics;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The ViewModelProvider.Factory provider. Like the other eight provider fields, it is read once
   * per injectMembers call and never at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<TurnOffNotificationService> turnOffNotificationServiceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The Realm provider. Each injection pulls one Realm from it, and whether that instance is
   * shared is decided by how the provider is bound.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Keeps the providers as given and calls none of them, so building the injector creates no
   * dependencies.
   */
  public LoginActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Device> deviceProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<Analytics> analyticsProvider, Provider<Realm> realmProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceProvider = deviceProvider;
    this.turnOffNotificationServiceProvider = turnOffNotificationServiceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.analyticsProvider = analyticsProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static entry point that wraps the nine providers in a new injector without reading any of
   * them.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Device> deviceProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<Analytics> analyticsProvider, Provider<Realm> realmProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, deviceProvider, turnOffNotificationServiceProvider, multiLanguageHelperProvider, preferenceProvider, appTokenProvider, analyticsProvider, realmProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectTurnOffNotificationService(instance, turnOffNotificationServiceProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Each static inject method writes exactly one field, so a caller can set a single dependency
   * without going through the providers or the other fields.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDevice(LoginActivity instance, Device device) {
    instance.device = device;
  }

  public static void injectTurnOffNotificationService(LoginActivity instance,
      TurnOffNotificationService turnOffNotificationService) {
    instance.turnOffNotificationService = turnOffNotificationService;
  }

  public static void injectMultiLanguageHelper(LoginActivity instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }

  public static void injectPreference(LoginActivity instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(LoginActivity instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRealm(LoginActivity instance, Realm realm) {
    instance.realm = realm;
  }
}
