/*
 * Builds GetStudentListUseCase instances on demand: each get() obtains a StudentDataSource from
 * the stored provider and passes it to the use case constructor. This factory caches nothing, so
 * whether two use cases see the same data source is decided by that provider's binding.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStudentListUseCase_Factory implements Factory<GetStudentListUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public GetStudentListUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetStudentListUseCase get() {
    return new GetStudentListUseCase(studentDataSourceProvider.get());
  }

  public static GetStudentListUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetStudentListUseCase_Factory(studentDataSourceProvider);
  }
}
