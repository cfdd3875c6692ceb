/*
 * Makes one AddStudentUseCase per get() call by fetching a StudentDataSource from the stored
 * provider and passing it to the use case's constructor. Whether separate use cases share one data
 * source depends on how that provider is bound, not on this class.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentUseCase_Factory implements Factory<AddStudentUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public AddStudentUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public AddStudentUseCase get() {
    return new AddStudentUseCase(studentDataSourceProvider.get());
  }

  public static AddStudentUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new AddStudentUseCase_Factory(studentDataSourceProvider);
  }
}
