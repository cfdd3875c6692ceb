/*
 * Supplies TurnOffScanHistoryNotificationUseCase objects, each built around the
 * ScanHistoryNotificationDataSource that the stored provider hands back when get() runs.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.usecase;

import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnOffScanHistoryNotificationUseCase_Factory implements
    Factory<TurnOffScanHistoryNotificationUseCase> {
  private final Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider;

  public TurnOffScanHistoryNotificationUseCase_Factory(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    this.scanHistoryNotificationDataSourceProvider = scanHistoryNotificationDataSourceProvider;
  }

  /**
   * Calls the provider on every invocation and keeps no instance. Repeated calls therefore give
   * separate use cases, which share their data source only if the provider returns the same one
   * each time.
   */
  @Override
  public TurnOffScanHistoryNotificationUseCase get() {
    return new TurnOffScanHistoryNotificationUseCase(scanHistoryNotificationDataSourceProvider.get());
  }

  public static TurnOffScanHistoryNotificationUseCase_Factory create(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    return new TurnOffScanHistoryNotificationUseCase_Factory(scanHistoryNotificationDataSourceProvider);
  }
}
