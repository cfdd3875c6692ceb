/*
 * Supplies RefreshDataUseCase objects, each wrapping the CommonDataSource returned by the stored
 * provider when get() is called. A new use case is built on every call; the factory keeps no state
 * beyond the provider.
 */
package com.galraro.parentportallite.android.features.home.usecase;

import com.galraro.parentportallite.android.features.home.service.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshDataUseCase_Factory implements Factory<RefreshDataUseCase> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public RefreshDataUseCase_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public RefreshDataUseCase get() {
    return new RefreshDataUseCase(commonDataSourceProvider.get());
  }

  public static RefreshDataUseCase_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new RefreshDataUseCase_Factory(commonDataSourceProvider);
  }
}
