/*
 * Creates GetLinkBusStudentUseCase objects: get() resolves a StudentDataSource from the held
 * provider at call time and constructs the use case around it. The provider is stored unresolved,
 * so no data source is requested until get() runs, and each call makes a fresh use case.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLinkBusStudentUseCase_Factory implements Factory<GetLinkBusStudentUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public GetLinkBusStudentUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetLinkBusStudentUseCase get() {
    return new GetLinkBusStudentUseCase(studentDataSourceProvider.get());
  }

  public static GetLinkBusStudentUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetLinkBusStudentUseCase_Factory(studentDataSourceProvider);
  }
}
