/*
 * Fills the injectable fields of an already created GeofenceFragment, because Android, not Dagger,
 * instantiates fragments. The class holds seven providers. injectMembers resolves each one, routes
 * four values to the static helpers of BaseFragment_MembersInjector and sends the rest to this
 * class's own static setters. The setters write straight into the fragment's fields, so those
 * fields cannot be private and must be visible from this package.
 */
package com.galraro.parentportallite.android.features.geofences.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class GeofenceFragment_MembersInjector implements MembersInjector<GeofenceFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * The constructor only stores the providers, and create passes its arguments through in the same
   * order, so reordering the parameters here means changing create to match.
   */
  public GeofenceFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmProvider = realmProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * create returns the MembersInjector interface type rather than the concrete class, so callers
   * rely only on injectMembers.
   */
  public static MembersInjector<GeofenceFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new GeofenceFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, preferenceProvider, realmProvider, connectivityProvider);
  }

  @Override
  public void injectMembers(GeofenceFragment instance) {
    // The four inherited dependencies are injected first through BaseFragment_MembersInjector, and
    // the fragment's own fields follow.
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each setter receives a freshly resolved value, and a null from a provider is stored as it is
    // because the setters assign without checks.
    injectPreference(instance, preferenceProvider.get());
    injectRealm(instance, realmProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    // viewModelFactoryProvider is queried a second time here for the fragment's own
    // viewModelFactory field, separately from the base-class call above, so each field holds the
    // result of its own provider call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPreference(GeofenceFragment instance, Preference preference) {
    // Because each setter is public and static, it can set one field without constructing this
    // injector.
    instance.preference = preference;
  }

  public static void injectRealm(GeofenceFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectConnectivityProvider(GeofenceFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  public static void injectViewModelFactory(GeofenceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
