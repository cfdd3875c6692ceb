/*
 * Produces GetAlertZoneListUseCase objects for Dagger, each built around an AlertZoneDataSource
 * taken from the stored provider at the moment get runs.
 */
package com.galraro.parentportallite.android.features.geofences.usecase;

import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlertZoneListUseCase_Factory implements Factory<GetAlertZoneListUseCase> {
  private final Provider<AlertZoneDataSource> alertZoneDataSourceProvider;

  public GetAlertZoneListUseCase_Factory(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public GetAlertZoneListUseCase get() {
    // Nothing is cached here: two calls give two use cases, and whether they share one data source
    // depends only on that provider.
    return new GetAlertZoneListUseCase(alertZoneDataSourceProvider.get());
  }

  public static GetAlertZoneListUseCase_Factory create(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    return new GetAlertZoneListUseCase_Factory(alertZoneDataSourceProvider);
  }
}
