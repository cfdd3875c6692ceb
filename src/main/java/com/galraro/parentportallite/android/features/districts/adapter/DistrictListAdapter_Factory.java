/*
 * Creates DistrictListAdapter instances in two steps. It builds each adapter with its no-argument
 * constructor, then sets multiLanguageHelper through DistrictListAdapter_MembersInjector.
 */
package com.galraro.parentportallite.android.features.districts.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictListAdapter_Factory implements Factory<DistrictListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public DistrictListAdapter_Factory(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public DistrictListAdapter get() {
    // Construction comes first, so the helper field is still unset while the adapter's constructor
    // runs.
    DistrictListAdapter instance = newDistrictListAdapter();
    // Fills the helper immediately, before the adapter is returned.
    DistrictListAdapter_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    return instance;
  }

  public static DistrictListAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new DistrictListAdapter_Factory(multiLanguageHelperProvider);
  }

  public static DistrictListAdapter newDistrictListAdapter() {
    return new DistrictListAdapter();
  }
}
