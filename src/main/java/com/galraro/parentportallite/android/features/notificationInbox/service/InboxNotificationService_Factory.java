/*
 * Builds InboxNotificationService objects from a Retrofit instance held behind a Provider. The
 * Retrofit lookup is deferred until get() runs.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InboxNotificationService_Factory implements Factory<InboxNotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public InboxNotificationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxNotificationService get() {
    // A new service is constructed on each call. Only the Retrofit instance may be reused,
    // depending on its Provider's scope.
    return new InboxNotificationService(retrofitProvider.get());
  }

  public static InboxNotificationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new InboxNotificationService_Factory(retrofitProvider);
  }
}
