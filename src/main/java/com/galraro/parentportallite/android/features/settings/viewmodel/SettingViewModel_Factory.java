/*
 * Builds SettingViewModel instances from seven providers, one for each constructor argument. The
 * static create method and the public constructor only store the providers, so nothing is resolved
 * when the factory is built. Each get() call resolves all seven at that moment and passes the
 * results, in order, to the SettingViewModel constructor.
 */
package com.galraro.parentportallite.android.features.settings.viewmodel;

import com.galraro.parentportallite.android.features.login.usecase.MessagingUnSubscriptionUseCase;
import com.galraro.parentportallite.android.features.settings.usecase.LogOutSamlUseCase;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Device;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.TurnOffNotificationService;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Providers are kept instead of instances so that get() asks for values only when a view model
   * is built. Whether two SettingViewModels share an instance, such as the same Realm, depends on
   * how that provider is bound, not on this class.
   */
  private final Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider;

  private final Provider<TurnOffNotificationService> turnOffNotificationServiceProvider;

  private final Provider<LogOutSamlUseCase> logOutSamlUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Realm> realmProvider;

  public SettingViewModel_Factory(
      Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<LogOutSamlUseCase> logOutSamlUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<Device> deviceProvider,
      Provider<Realm> realmProvider) {
    this.messagingUnSubscriptionUseCaseProvider = messagingUnSubscriptionUseCaseProvider;
    this.turnOffNotificationServiceProvider = turnOffNotificationServiceProvider;
    this.logOutSamlUseCaseProvider = logOutSamlUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.deviceProvider = deviceProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public SettingViewModel get() {
    // The argument order must match the SettingViewModel constructor. All seven parameter types
    // differ, so a mismatch fails to compile instead of wiring the wrong value. If any provider
    // throws, no view model is returned, and providers already called are not undone.
    return new SettingViewModel(
        messagingUnSubscriptionUseCaseProvider.get(),
        turnOffNotificationServiceProvider.get(),
        logOutSamlUseCaseProvider.get(),
        preferenceProvider.get(),
        appTokenProvider.get(),
        deviceProvider.get(),
        realmProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<LogOutSamlUseCase> logOutSamlUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<Device> deviceProvider,
      Provider<Realm> realmProvider) {
    return new SettingViewModel_Factory(
        messagingUnSubscriptionUseCaseProvider,
        turnOffNotificationServiceProvider,
        logOutSamlUseCaseProvider,
        preferenceProvider,
        appTokenProvider,
        deviceProvider,
        realmProvider);
  }
}
