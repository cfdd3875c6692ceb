/*
 * Supplies ScanHistoryNotificationService objects, each wrapping the Retrofit that the stored
 * provider returns at get() time.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScanHistoryNotificationService_Factory implements
    Factory<ScanHistoryNotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public ScanHistoryNotificationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested on every call rather than cached here, so any sharing of it comes from
   * the provider's own scoping.
   */
  @Override
  public ScanHistoryNotificationService get() {
    return new ScanHistoryNotificationService(retrofitProvider.get());
  }

  public static ScanHistoryNotificationService_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new ScanHistoryNotificationService_Factory(retrofitProvider);
  }
}
