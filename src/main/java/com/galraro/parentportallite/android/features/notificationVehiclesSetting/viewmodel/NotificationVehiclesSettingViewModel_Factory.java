/*
 * Supplies NotificationVehiclesSettingViewModel instances to Dagger by pulling a
 * GetFollowedVehiclesUseCase and an EnableNotificationUserCase from two providers and passing them
 * to the view model's constructor. The providers are stored at construction and only queried in
 * get().
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.viewmodel;

import com.galraro.parentportallite.android.features.notificationVehiclesSetting.usercase.EnableNotificationUserCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.GetFollowedVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVehiclesSettingViewModel_Factory implements Factory<NotificationVehiclesSettingViewModel> {
  private final Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider;

  private final Provider<EnableNotificationUserCase> enableNotificationUserCaseProvider;

  public NotificationVehiclesSettingViewModel_Factory(
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<EnableNotificationUserCase> enableNotificationUserCaseProvider) {
    this.getFollowedVehiclesUseCaseProvider = getFollowedVehiclesUseCaseProvider;
    this.enableNotificationUserCaseProvider = enableNotificationUserCaseProvider;
  }

  @Override
  public NotificationVehiclesSettingViewModel get() {
    // Arguments follow the constructor's order, followed-vehicles use case first and
    // enable-notification use case second. Both providers are queried on every call, so each call
    // yields a fresh view model.
    return new NotificationVehiclesSettingViewModel(getFollowedVehiclesUseCaseProvider.get(), enableNotificationUserCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static NotificationVehiclesSettingViewModel_Factory create(
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<EnableNotificationUserCase> enableNotificationUserCaseProvider) {
    return new NotificationVehiclesSettingViewModel_Factory(getFollowedVehiclesUseCaseProvider, enableNotificationUserCaseProvider);
  }
}
