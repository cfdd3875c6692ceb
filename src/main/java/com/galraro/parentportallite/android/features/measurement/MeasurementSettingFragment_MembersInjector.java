/*
 * Fills the injectable fields of a MeasurementSettingFragment from seven providers. injectMembers
 * first passes four values to BaseFragment_MembersInjector, which owns the base-class fields. It
 * then sets the fragment's own navigator, preference and unit adapter through this class's static
 * methods. Each static setter can also be called alone to set a single field without touching the
 * others.
 */
package com.galraro.parentportallite.android.features.measurement;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.measurement.adapter.UnitAdapter;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeasurementSettingFragment_MembersInjector implements MembersInjector<MeasurementSettingFragment> {
  /**
   * The first four providers feed fields declared on the base fragment, and the last three feed
   * fields on MeasurementSettingFragment itself.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<UnitAdapter> unitAdapterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public MeasurementSettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<UnitAdapter> unitAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.unitAdapterProvider = unitAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only injectMembers
   * and not the concrete class.
   */
  public static MembersInjector<MeasurementSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<UnitAdapter> unitAdapterProvider) {
    return new MeasurementSettingFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, preferenceProvider, unitAdapterProvider);
  }

  @Override
  public void injectMembers(MeasurementSettingFragment instance) {
    // Base-class fields are filled before the subclass's own fields. Each provider's get is called
    // exactly once per injectMembers call, so injecting the same fragment twice replaces every
    // field with whatever the providers return the second time.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectUnitAdapter(instance, unitAdapterProvider.get());
  }

  /**
   * Writes the field directly, so navigator must be non-private and reachable from this package; a
   * null instance throws NullPointerException here.
   */
  public static void injectNavigator(MeasurementSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(MeasurementSettingFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Replaces any adapter already in the field; no check is made for an existing value.
   */
  public static void injectUnitAdapter(MeasurementSettingFragment instance,
      UnitAdapter unitAdapter) {
    instance.unitAdapter = unitAdapter;
  }
}
