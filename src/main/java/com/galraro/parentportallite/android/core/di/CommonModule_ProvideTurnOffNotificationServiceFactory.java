/*
 * Builds the TurnOffNotificationService from CommonModule once its five dependencies are supplied.
 * The factory keeps one Provider per argument and resolves them only when get() runs, so the
 * dependencies are looked up lazily and again on every call. The result is passed through a null
 * check, so a module method that returns null fails with a NullPointerException here. The static
 * proxy performs the same construction from values the caller has already resolved.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.registration.service.RegistrationService;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.TurnOffNotificationService;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTurnOffNotificationServiceFactory implements Factory<TurnOffNotificationService> {
  /**
   * Module whose provideTurnOffNotificationService method does the actual construction; the
   * providers below only supply its arguments.
   */
  private final CommonModule module;

  /**
   * The five providers are stored rather than their values, so nothing is resolved when the
   * factory is created.
   */
  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * The parameter order must match create() and the module method's argument order, because each
   * provider is assigned to the field with the matching type.
   */
  public CommonModule_ProvideTurnOffNotificationServiceFactory(CommonModule module,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public TurnOffNotificationService get() {
    // The providers are called left to right, in the module method's parameter order: Preference,
    // AppToken, NotificationService, RegistrationService, ConnectivityProvider. Each get()
    // resolves all five again, so a provider that builds new objects gives a fresh set on every
    // call.
    return Preconditions.checkNotNull(
        module.provideTurnOffNotificationService(preferenceProvider.get(), appTokenProvider.get(), notificationServiceProvider.get(), registrationServiceProvider.get(), connectivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used to wire the factory; it only forwards to the constructor and resolves
   * nothing.
   */
  public static CommonModule_ProvideTurnOffNotificationServiceFactory create(CommonModule module,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new CommonModule_ProvideTurnOffNotificationServiceFactory(module, preferenceProvider, appTokenProvider, notificationServiceProvider, registrationServiceProvider, connectivityProvider);
  }

  /**
   * Takes already-resolved dependencies, so no Provider lookup happens here; only the null check
   * on the module's result is shared with get().
   */
  public static TurnOffNotificationService proxyProvideTurnOffNotificationService(
      CommonModule instance, Preference preference, AppToken appToken,
      NotificationService notificationService, RegistrationService registrationService,
      ConnectivityProvider connectivityProvider) {
    return Preconditions.checkNotNull(
        instance.provideTurnOffNotificationService(preference, appToken, notificationService, registrationService, connectivityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
