/*
 * Builds StudentRepository objects for the Dagger graph. It holds one javax.inject Provider for
 * each of the repository's three constructor dependencies. Each get() call pulls a value from each
 * provider and passes all three to a new StudentRepository. The static create method only wraps
 * the three providers in a new factory and adds nothing beyond the constructor.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.service;

import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentRepository_Factory implements Factory<StudentRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<StudentService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  public StudentRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<StudentService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public StudentRepository get() {
    // The arguments must stay in the StudentRepository constructor's order: connectivity, service,
    // then preference.
    return new StudentRepository(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static StudentRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider, Provider<StudentService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new StudentRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }
}
