/*
 * Creates TurnOffNotificationService instances for Dagger from five dependencies: the shared
 * Preference, the AppToken, the notification and registration services, and the
 * ConnectivityProvider. Each dependency sits behind its own Provider and is resolved only when
 * get() runs, so every call builds a new service from whatever those providers return at that
 * moment. The static create method is an equivalent entry point to the constructor and takes the
 * providers in the same order.
 */
package com.galraro.parentportallite.android.shared;

import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.registration.service.RegistrationService;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnOffNotificationService_Factory implements Factory<TurnOffNotificationService> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  public TurnOffNotificationService_Factory(Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public TurnOffNotificationService get() {
    // Provider order here must follow the TurnOffNotificationService constructor. Because all five
    // parameter types differ, a mismatch is caught at compile time rather than at run time.
    return new TurnOffNotificationService(preferenceProvider.get(), appTokenProvider.get(), notificationServiceProvider.get(), registrationServiceProvider.get(), connectivityProvider.get());
  }

  public static TurnOffNotificationService_Factory create(Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new TurnOffNotificationService_Factory(preferenceProvider, appTokenProvider, notificationServiceProvider, registrationServiceProvider, connectivityProvider);
  }
}
