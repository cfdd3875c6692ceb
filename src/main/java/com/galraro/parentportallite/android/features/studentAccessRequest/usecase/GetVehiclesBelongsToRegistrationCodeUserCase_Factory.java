/*
 * Constructs GetVehiclesBelongsToRegistrationCodeUserCase objects for the dependency graph. The
 * StudentDataSource provider is kept unresolved until get(), which then asks it for one data
 * source and wraps it in a new use case. Each call yields a separate use case, and any sharing of
 * the underlying data source depends on how the provider is bound.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehiclesBelongsToRegistrationCodeUserCase_Factory implements Factory<GetVehiclesBelongsToRegistrationCodeUserCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public GetVehiclesBelongsToRegistrationCodeUserCase_Factory(
      Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetVehiclesBelongsToRegistrationCodeUserCase get() {
    return new GetVehiclesBelongsToRegistrationCodeUserCase(studentDataSourceProvider.get());
  }

  public static GetVehiclesBelongsToRegistrationCodeUserCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetVehiclesBelongsToRegistrationCodeUserCase_Factory(studentDataSourceProvider);
  }
}
