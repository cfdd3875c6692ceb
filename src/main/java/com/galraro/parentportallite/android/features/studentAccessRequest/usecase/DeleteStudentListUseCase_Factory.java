/*
 * Produces a new DeleteStudentListUseCase on every get() by asking the stored provider for a
 * StudentDataSource and passing it to the constructor. No instance is cached here, so any sharing
 * of the data source comes only from the provider's own binding.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteStudentListUseCase_Factory implements Factory<DeleteStudentListUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public DeleteStudentListUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public DeleteStudentListUseCase get() {
    return new DeleteStudentListUseCase(studentDataSourceProvider.get());
  }

  public static DeleteStudentListUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new DeleteStudentListUseCase_Factory(studentDataSourceProvider);
  }
}
