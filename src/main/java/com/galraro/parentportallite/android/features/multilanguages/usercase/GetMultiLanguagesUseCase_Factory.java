/*
 * Supplies GetMultiLanguagesUseCase objects, each built around the data source that the stored
 * Provider returns when get() runs.
 */
package com.galraro.parentportallite.android.features.multilanguages.usercase;

import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMultiLanguagesUseCase_Factory implements Factory<GetMultiLanguagesUseCase> {
  /**
   * Resolved lazily, so binding this factory does not require a data source to exist yet.
   */
  private final Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider;

  public GetMultiLanguagesUseCase_Factory(
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    this.multiLanguagesDataSourceProvider = multiLanguagesDataSourceProvider;
  }

  @Override
  public GetMultiLanguagesUseCase get() {
    // A new use case on every call, and the factory keeps no reference to the objects it returns.
    return new GetMultiLanguagesUseCase(multiLanguagesDataSourceProvider.get());
  }

  public static GetMultiLanguagesUseCase_Factory create(
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    return new GetMultiLanguagesUseCase_Factory(multiLanguagesDataSourceProvider);
  }
}
