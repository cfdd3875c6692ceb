/*
 * Creates ProfileViewModel instances for Dagger from a provider of ProfileUpdateUserUseCase.
 */
package com.galraro.parentportallite.android.features.profile.viewmodel;

import com.galraro.parentportallite.android.features.profile.usercase.ProfileUpdateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileUpdateUserUseCase> profileUpdateUserUseCaseProvider;

  public ProfileViewModel_Factory(
      Provider<ProfileUpdateUserUseCase> profileUpdateUserUseCaseProvider) {
    // Only the provider is kept; the use case is resolved later, inside get().
    this.profileUpdateUserUseCaseProvider = profileUpdateUserUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new view model with the use case the provider yields at that moment.
    return new ProfileViewModel(profileUpdateUserUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileUpdateUserUseCase> profileUpdateUserUseCaseProvider) {
    return new ProfileViewModel_Factory(profileUpdateUserUseCaseProvider);
  }
}
