/*
 * Creates GetTotalInboxUseCase objects, each backed by the CommonDataSource that the stored
 * provider returns at the moment get() runs. Neither the constructor nor create() resolves the
 * provider, so building this factory never touches the data source.
 */
package com.galraro.parentportallite.android.features.home.usecase;

import com.galraro.parentportallite.android.features.home.service.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTotalInboxUseCase_Factory implements Factory<GetTotalInboxUseCase> {
  private final Provider<CommonDataSource> fullCommonDataSourceProvider;

  public GetTotalInboxUseCase_Factory(Provider<CommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetTotalInboxUseCase get() {
    return new GetTotalInboxUseCase(fullCommonDataSourceProvider.get());
  }

  public static GetTotalInboxUseCase_Factory create(
      Provider<CommonDataSource> fullCommonDataSourceProvider) {
    return new GetTotalInboxUseCase_Factory(fullCommonDataSourceProvider);
  }
}
