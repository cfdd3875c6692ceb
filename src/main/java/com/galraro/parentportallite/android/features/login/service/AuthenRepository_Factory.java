/*
 * Produces AuthenRepository objects from six providers for device, preference, token,
 * connectivity, authentication service and notification service dependencies. The constructor and
 * create() only capture the providers. get() resolves all six in order and returns a new
 * repository each time.
 */
package com.galraro.parentportallite.android.features.login.service;

import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Device;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Factory, and therefore a Provider, an instance can be injected wherever a
 * Provider<AuthenRepository> is needed.
 */
public final class AuthenRepository_Factory implements Factory<AuthenRepository> {
  private final Provider<Device> deviceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<AuthenService> authenServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Stores providers without calling them, so creating this factory triggers no service or
   * Retrofit setup.
   */
  public AuthenRepository_Factory(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.deviceProvider = deviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.connectivityProvider = connectivityProvider;
    this.authenServiceProvider = authenServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public AuthenRepository get() {
    // Each call resolves every provider once and builds a distinct AuthenRepository. Any sharing
    // of the device, token or service objects comes from the providers, not from this factory. The
    // argument order must match the AuthenRepository constructor.
    return new AuthenRepository(deviceProvider.get(), preferenceProvider.get(), appTokenProvider.get(), connectivityProvider.get(), authenServiceProvider.get(), notificationServiceProvider.get());
  }

  public static AuthenRepository_Factory create(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new AuthenRepository_Factory(deviceProvider, preferenceProvider, appTokenProvider, connectivityProvider, authenServiceProvider, notificationServiceProvider);
  }
}
