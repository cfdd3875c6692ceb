/*
 * Supplies ProfileUpdateUserUseCase instances for Dagger, passing each one whatever
 * ProfileDataSource the provider yields.
 */
package com.galraro.parentportallite.android.features.profile.usercase;

import com.galraro.parentportallite.android.features.profile.service.ProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUpdateUserUseCase_Factory implements Factory<ProfileUpdateUserUseCase> {
  /**
   * Typed as ProfileDataSource, so the use case receives whichever implementation the component
   * binds to that type.
   */
  private final Provider<ProfileDataSource> profileRepositoryProvider;

  public ProfileUpdateUserUseCase_Factory(Provider<ProfileDataSource> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileUpdateUserUseCase get() {
    // A new use case is built per call, with the data source resolved at that moment.
    return new ProfileUpdateUserUseCase(profileRepositoryProvider.get());
  }

  public static ProfileUpdateUserUseCase_Factory create(
      Provider<ProfileDataSource> profileRepositoryProvider) {
    return new ProfileUpdateUserUseCase_Factory(profileRepositoryProvider);
  }
}
