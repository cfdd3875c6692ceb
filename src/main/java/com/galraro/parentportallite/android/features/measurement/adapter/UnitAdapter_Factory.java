/*
 * Dagger factory that builds a new UnitAdapter on each get call, passing it the
 * MultiLanguageHelper its provider supplies at that moment. create and the constructor only store
 * the provider.
 */
package com.galraro.parentportallite.android.features.measurement.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdapter_Factory implements Factory<UnitAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public UnitAdapter_Factory(Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public UnitAdapter get() {
    // Two get calls yield two adapters, which may still share one helper.
    return new UnitAdapter(multiLanguageHelperProvider.get());
  }

  public static UnitAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new UnitAdapter_Factory(multiLanguageHelperProvider);
  }
}
