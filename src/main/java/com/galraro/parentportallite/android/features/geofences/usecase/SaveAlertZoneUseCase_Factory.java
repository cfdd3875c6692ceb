/*
 * Builds SaveAlertZoneUseCase for Dagger from an AlertZoneDataSource provider, the same dependency
 * that the delete and list use case factories take.
 */
package com.galraro.parentportallite.android.features.geofences.usecase;

import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAlertZoneUseCase_Factory implements Factory<SaveAlertZoneUseCase> {
  private final Provider<AlertZoneDataSource> alertZoneDataSourceProvider;

  public SaveAlertZoneUseCase_Factory(Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public SaveAlertZoneUseCase get() {
    // The data source is pulled from the provider when get is called, not when the factory is
    // built, so creating the factory does not resolve it.
    return new SaveAlertZoneUseCase(alertZoneDataSourceProvider.get());
  }

  public static SaveAlertZoneUseCase_Factory create(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    return new SaveAlertZoneUseCase_Factory(alertZoneDataSourceProvider);
  }
}
