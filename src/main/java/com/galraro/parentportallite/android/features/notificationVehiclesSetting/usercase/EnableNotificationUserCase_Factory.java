/*
 * Builds EnableNotificationUserCase objects for Dagger, taking its NotificationVehiclesDataSource
 * from a provider only when an instance is requested.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.usercase;

import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.NotificationVehiclesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableNotificationUserCase_Factory implements Factory<EnableNotificationUserCase> {
  /**
   * The provider is held rather than resolved at construction, so the data source is looked up
   * each time get() runs.
   */
  private final Provider<NotificationVehiclesDataSource> notificationVehiclesDataSourceProvider;

  public EnableNotificationUserCase_Factory(
      Provider<NotificationVehiclesDataSource> notificationVehiclesDataSourceProvider) {
    this.notificationVehiclesDataSourceProvider = notificationVehiclesDataSourceProvider;
  }

  @Override
  public EnableNotificationUserCase get() {
    // Each call makes a new use case; whether the data source is shared between calls depends on
    // how the provider's binding is scoped.
    return new EnableNotificationUserCase(notificationVehiclesDataSourceProvider.get());
  }

  public static EnableNotificationUserCase_Factory create(
      Provider<NotificationVehiclesDataSource> notificationVehiclesDataSourceProvider) {
    return new EnableNotificationUserCase_Factory(notificationVehiclesDataSourceProvider);
  }
}
