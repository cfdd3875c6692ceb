/*
 * Produces a ScanHistoryNotificationDataSource from a ScanHistoryNotificationRepository by calling
 * ApplicationModule.provideScanHistoryNotificationDataSource. The constructor and create only
 * store the module and Provider; the repository is fetched from the Provider inside get(), once
 * per call, and passed straight to the module method.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;
import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideScanHistoryNotificationDataSourceFactory implements Factory<ScanHistoryNotificationDataSource> {
  private final ApplicationModule module;

  /**
   * Despite its name this Provider yields the repository, which the module method turns into the
   * data source.
   */
  private final Provider<ScanHistoryNotificationRepository> dataSourceProvider;

  public ApplicationModule_ProvideScanHistoryNotificationDataSourceFactory(
      ApplicationModule module,
      Provider<ScanHistoryNotificationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ScanHistoryNotificationDataSource get() {
    // A null return from the module method raises a NullPointerException with the message shown
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideScanHistoryNotificationDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideScanHistoryNotificationDataSourceFactory create(
      ApplicationModule module,
      Provider<ScanHistoryNotificationRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideScanHistoryNotificationDataSourceFactory(module, dataSourceProvider);
  }

  public static ScanHistoryNotificationDataSource proxyProvideScanHistoryNotificationDataSource(
      ApplicationModule instance, ScanHistoryNotificationRepository dataSource) {
    // Direct path for a caller holding the repository; no Provider is involved, but null is still
    // rejected.
    return Preconditions.checkNotNull(
        instance.provideScanHistoryNotificationDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
