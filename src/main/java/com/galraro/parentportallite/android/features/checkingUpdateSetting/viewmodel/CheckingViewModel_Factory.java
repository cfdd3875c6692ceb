/*
 * Builds a CheckingViewModel by passing its single constructor argument from a Provider of
 * VersionCheckingUseCase, which is resolved anew on every get().
 */
package com.galraro.parentportallite.android.features.checkingUpdateSetting.viewmodel;

import com.galraro.parentportallite.android.features.login.usecase.VersionCheckingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingViewModel_Factory implements Factory<CheckingViewModel> {
  private final Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider;

  public CheckingViewModel_Factory(
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider) {
    this.getVersionCheckingUseCaseProvider = getVersionCheckingUseCaseProvider;
  }

  @Override
  public CheckingViewModel get() {
    // A new view model is made on each call; any sharing of the use case depends on its Provider.
    return new CheckingViewModel(getVersionCheckingUseCaseProvider.get());
  }

  public static CheckingViewModel_Factory create(
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider) {
    return new CheckingViewModel_Factory(getVersionCheckingUseCaseProvider);
  }
}
