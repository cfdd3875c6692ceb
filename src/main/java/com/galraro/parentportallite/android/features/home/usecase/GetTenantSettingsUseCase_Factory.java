/*
 * Builds GetTenantSettingsUseCase objects from a single CommonDataSource provider. The provider is
 * kept unresolved until get(), which asks it once per call, so each use case receives whatever
 * data source that provider hands out then, shared or new according to its own scope.
 */
package com.galraro.parentportallite.android.features.home.usecase;

import com.galraro.parentportallite.android.features.home.service.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTenantSettingsUseCase_Factory implements Factory<GetTenantSettingsUseCase> {
  private final Provider<CommonDataSource> fullCommonDataSourceProvider;

  public GetTenantSettingsUseCase_Factory(
      Provider<CommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetTenantSettingsUseCase get() {
    return new GetTenantSettingsUseCase(fullCommonDataSourceProvider.get());
  }

  public static GetTenantSettingsUseCase_Factory create(
      Provider<CommonDataSource> fullCommonDataSourceProvider) {
    return new GetTenantSettingsUseCase_Factory(fullCommonDataSourceProvider);
  }
}
