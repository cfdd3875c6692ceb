/*
 * Builds GetScanHistoryNotificationsUseCase objects from a single
 * ScanHistoryNotificationDataSource provider. The concrete data source is chosen where the
 * provider is built, not in this class.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.usecase;

import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScanHistoryNotificationsUseCase_Factory implements
    Factory<GetScanHistoryNotificationsUseCase> {
  private final Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider;

  public GetScanHistoryNotificationsUseCase_Factory(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    this.scanHistoryNotificationDataSourceProvider = scanHistoryNotificationDataSourceProvider;
  }

  /**
   * A new use case is made on each call, and the data source is requested again each time. Two use
   * cases share one data source only if the provider returns the same object for both calls.
   */
  @Override
  public GetScanHistoryNotificationsUseCase get() {
    return new GetScanHistoryNotificationsUseCase(scanHistoryNotificationDataSourceProvider.get());
  }

  public static GetScanHistoryNotificationsUseCase_Factory create(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    return new GetScanHistoryNotificationsUseCase_Factory(scanHistoryNotificationDataSourceProvider);
  }
}
