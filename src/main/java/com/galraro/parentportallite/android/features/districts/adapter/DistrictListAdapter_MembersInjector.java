/*
 * Sets the multiLanguageHelper field of a DistrictListAdapter. Values come either from the stored
 * Provider, through injectMembers, or from a caller that passes one to the static helper, as
 * DistrictListAdapter_Factory does.
 */
package com.galraro.parentportallite.android.features.districts.adapter;

import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistrictListAdapter_MembersInjector implements MembersInjector<DistrictListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  public DistrictListAdapter_MembersInjector(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  public static MembersInjector<DistrictListAdapter> create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new DistrictListAdapter_MembersInjector(multiLanguageHelperProvider);
  }

  @Override
  public void injectMembers(DistrictListAdapter instance) {
    // A new Provider.get() call is made for each adapter injected.
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
  }

  /**
   * Static so that factories can inject without building this injector; it writes the field
   * directly and stores null if given.
   */
  public static void injectMultiLanguageHelper(DistrictListAdapter instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }
}
