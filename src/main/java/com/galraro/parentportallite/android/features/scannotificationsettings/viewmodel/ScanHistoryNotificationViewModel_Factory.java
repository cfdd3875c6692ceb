/*
 * Builds ScanHistoryNotificationViewModel instances for dependency injection. The constructor or
 * the static create method stores five providers. Each call to get asks every provider for its
 * current value and passes the five values to the view model's constructor. The factory keeps no
 * view model of its own, so each get call returns a new one.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.viewmodel;

import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase;
import com.galraro.parentportallite.android.features.scannotificationsettings.usecase.GetScanHistoryNotificationsUseCase;
import com.galraro.parentportallite.android.features.scannotificationsettings.usecase.TurnOffScanHistoryNotificationUseCase;
import com.galraro.parentportallite.android.features.scannotificationsettings.usecase.TurnOnScanHistoryNotificationUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryNotificationViewModel_Factory implements Factory<ScanHistoryNotificationViewModel> {
  /**
   * The five provider fields are final and assigned once in the constructor. They are not
   * null-checked, so a null provider shows up only as a NullPointerException when get runs.
   */
  private final Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider;

  private final Provider<TurnOffScanHistoryNotificationUseCase> turnOffScanHistoryNotificationUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<TurnOnScanHistoryNotificationUseCase> turnOnScanHistoryNotificationUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  public ScanHistoryNotificationViewModel_Factory(
      Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider,
      Provider<TurnOffScanHistoryNotificationUseCase> turnOffScanHistoryNotificationUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<TurnOnScanHistoryNotificationUseCase> turnOnScanHistoryNotificationUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getScanHistoryNotificationsUseCaseProvider = getScanHistoryNotificationsUseCaseProvider;
    this.turnOffScanHistoryNotificationUseCaseProvider = turnOffScanHistoryNotificationUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.turnOnScanHistoryNotificationUseCaseProvider = turnOnScanHistoryNotificationUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ScanHistoryNotificationViewModel get() {
    // Arguments are passed by position in the constructor's order: notifications lookup, turn off,
    // profile, turn on, preference. Java evaluates them left to right, so a provider that throws
    // stops the later ones from being read. Each provider's get is called once per view model, so
    // whether two view models share a use case depends on that provider, not on this class.
    return new ScanHistoryNotificationViewModel(
        getScanHistoryNotificationsUseCaseProvider.get(),
        turnOffScanHistoryNotificationUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        turnOnScanHistoryNotificationUseCaseProvider.get(),
        preferenceProvider.get());
  }

  /**
   * Static shortcut that does exactly what the constructor does. It builds the factory from the
   * same five providers without naming the constructor, and it caches nothing, so each call gives
   * a separate factory.
   */
  public static ScanHistoryNotificationViewModel_Factory create(
      Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider,
      Provider<TurnOffScanHistoryNotificationUseCase> turnOffScanHistoryNotificationUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<TurnOnScanHistoryNotificationUseCase> turnOnScanHistoryNotificationUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new ScanHistoryNotificationViewModel_Factory(getScanHistoryNotificationsUseCaseProvider, turnOffScanHistoryNotificationUseCaseProvider, getProfileUseCaseProvider, turnOnScanHistoryNotificationUseCaseProvider, preferenceProvider);
  }
}
