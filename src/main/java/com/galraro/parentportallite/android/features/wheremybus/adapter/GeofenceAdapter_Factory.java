/*
 * Creates GeofenceAdapter objects for Dagger from a Preference provider and a MultiLanguageHelper
 * provider. The constructor or create stores both providers, and every get resolves each one and
 * builds a new adapter.
 */
package com.galraro.parentportallite.android.features.wheremybus.adapter;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceAdapter_Factory implements Factory<GeofenceAdapter> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public GeofenceAdapter_Factory(
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public GeofenceAdapter get() {
    // Preference comes first and the language helper second, matching the constructor; both are
    // resolved again on every call.
    return new GeofenceAdapter(preferenceProvider.get(), multiLanguageHelperProvider.get());
  }

  public static GeofenceAdapter_Factory create(
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new GeofenceAdapter_Factory(preferenceProvider, multiLanguageHelperProvider);
  }
}
