/*
 * Constructs GeofenceViewModel for Dagger and supplies it with a SaveAlertZoneUseCase obtained
 * from the stored provider.
 */
package com.galraro.parentportallite.android.features.geofences.viewmodel;

import com.galraro.parentportallite.android.features.geofences.usecase.SaveAlertZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceViewModel_Factory implements Factory<GeofenceViewModel> {
  private final Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider;

  public GeofenceViewModel_Factory(Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider) {
    this.saveAlertZoneUseCaseProvider = saveAlertZoneUseCaseProvider;
  }

  @Override
  public GeofenceViewModel get() {
    // Each get builds a new view model and resolves a use case for it; only the save use case is
    // passed, not the delete or list ones.
    return new GeofenceViewModel(saveAlertZoneUseCaseProvider.get());
  }

  public static GeofenceViewModel_Factory create(
      Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider) {
    return new GeofenceViewModel_Factory(saveAlertZoneUseCaseProvider);
  }
}
