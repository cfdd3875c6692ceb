/*
 * Dagger factory for MeasurementViewModel that holds providers for an UpdateAccountSettingsUseCase
 * and a Preference. Each get call queries both providers, the use case first, and builds a new
 * view model from the results. The constructor and create only store the providers.
 */
package com.galraro.parentportallite.android.features.measurement.viewmodel;

import com.galraro.parentportallite.android.features.settings.usecase.UpdateAccountSettingsUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementViewModel_Factory implements Factory<MeasurementViewModel> {
  private final Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  public MeasurementViewModel_Factory(
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.updateAccountSettingsUseCaseProvider = updateAccountSettingsUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MeasurementViewModel get() {
    // If the use case provider throws, the preference provider is never called and no view model
    // is created.
    return new MeasurementViewModel(updateAccountSettingsUseCaseProvider.get(), preferenceProvider.get());
  }

  public static MeasurementViewModel_Factory create(
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new MeasurementViewModel_Factory(updateAccountSettingsUseCaseProvider, preferenceProvider);
  }
}
