/*
 * Creates RegistrationUserCase objects from one RegistrationDataSource provider. The field name
 * mentions a repository, but the code only requires a RegistrationDataSource, and which concrete
 * class arrives is decided where the provider is built.
 */
package com.galraro.parentportallite.android.features.registration.usercase;

import com.galraro.parentportallite.android.features.registration.service.RegistrationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationUserCase_Factory implements Factory<RegistrationUserCase> {
  private final Provider<RegistrationDataSource> registrationRepositoryProvider;

  public RegistrationUserCase_Factory(
      Provider<RegistrationDataSource> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  /**
   * Each call makes a new use case. The data source it gets is shared or new depending on what the
   * provider returns.
   */
  @Override
  public RegistrationUserCase get() {
    return new RegistrationUserCase(registrationRepositoryProvider.get());
  }

  public static RegistrationUserCase_Factory create(
      Provider<RegistrationDataSource> registrationRepositoryProvider) {
    return new RegistrationUserCase_Factory(registrationRepositoryProvider);
  }
}
