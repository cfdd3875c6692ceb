/*
 * Builds NotificationSettingViewModel instances for Dagger by taking a Preference and a
 * MessagingSubscriptionUseCase from their providers and passing them to the view model's
 * constructor.
 */
package com.galraro.parentportallite.android.features.notificationSetting.viewmodel;

import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider;

  public NotificationSettingViewModel_Factory(Provider<Preference> preferenceProvider,
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.messagingSubscriptionUseCaseProvider = messagingSubscriptionUseCaseProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new view model, so the factory keeps
   * no instance of its own. The argument order, preference then use case, must match the
   * constructor's parameters.
   */
  @Override
  public NotificationSettingViewModel get() {
    return new NotificationSettingViewModel(preferenceProvider.get(), messagingSubscriptionUseCaseProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(
      Provider<Preference> preferenceProvider,
      Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider) {
    return new NotificationSettingViewModel_Factory(preferenceProvider, messagingSubscriptionUseCaseProvider);
  }
}
