/*
 * Sets the multiLanguageHelper field on a VehicleListAdapter that already exists. injectMembers
 * fetches a value from the provider on every call. The static injectMultiLanguageHelper takes the
 * value directly and is the step VehicleListAdapter_Factory runs after constructing the adapter.
 */
package com.galraro.parentportallite.android.features.vehicles.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleListAdapter_MembersInjector implements MembersInjector<VehicleListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public VehicleListAdapter_MembersInjector(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  public static MembersInjector<VehicleListAdapter> create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new VehicleListAdapter_MembersInjector(multiLanguageHelperProvider);
  }

  @Override
  public void injectMembers(VehicleListAdapter instance) {
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
  }

  public static void injectMultiLanguageHelper(VehicleListAdapter instance,
      MultiLanguageHelper multiLanguageHelper) {
    // A plain field write with no check, so a null helper is stored as is; the field must be
    // reachable from this package.
    instance.multiLanguageHelper = multiLanguageHelper;
  }
}
