/*
 * Wires DeleteAlertZoneUseCase for Dagger. The factory holds a provider of the AlertZoneDataSource
 * interface and injects its result into each new use case.
 */
package com.galraro.parentportallite.android.features.geofences.usecase;

import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAlertZoneUseCase_Factory implements Factory<DeleteAlertZoneUseCase> {
  private final Provider<AlertZoneDataSource> alertZoneDataSourceProvider;

  public DeleteAlertZoneUseCase_Factory(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public DeleteAlertZoneUseCase get() {
    // The use case depends on the AlertZoneDataSource type rather than on a concrete repository,
    // so the binding behind this provider decides which implementation arrives.
    return new DeleteAlertZoneUseCase(alertZoneDataSourceProvider.get());
  }

  public static DeleteAlertZoneUseCase_Factory create(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    return new DeleteAlertZoneUseCase_Factory(alertZoneDataSourceProvider);
  }
}
