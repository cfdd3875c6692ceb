/*
 * Supplies TurnOnScanHistoryNotificationUseCase objects, each built around the
 * ScanHistoryNotificationDataSource that the stored provider returns when get() runs.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.usecase;

import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnOnScanHistoryNotificationUseCase_Factory implements
    Factory<TurnOnScanHistoryNotificationUseCase> {
  private final Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider;

  public TurnOnScanHistoryNotificationUseCase_Factory(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    this.scanHistoryNotificationDataSourceProvider = scanHistoryNotificationDataSourceProvider;
  }

  /**
   * Calls the provider on every invocation and caches nothing. Separate calls give separate use
   * cases, which share one data source only when the provider itself returns the same object.
   */
  @Override
  public TurnOnScanHistoryNotificationUseCase get() {
    return new TurnOnScanHistoryNotificationUseCase(scanHistoryNotificationDataSourceProvider.get());
  }

  public static TurnOnScanHistoryNotificationUseCase_Factory create(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    return new TurnOnScanHistoryNotificationUseCase_Factory(scanHistoryNotificationDataSourceProvider);
  }
}
