/*
 * Yields a new LinkStudentBusUseCase from each get(), constructed with whatever StudentDataSource
 * the stored provider returns at that moment. The create method just wraps the provider; nothing
 * is resolved before get() is called, and this class holds no instance between calls.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkStudentBusUseCase_Factory implements Factory<LinkStudentBusUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public LinkStudentBusUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public LinkStudentBusUseCase get() {
    return new LinkStudentBusUseCase(studentDataSourceProvider.get());
  }

  public static LinkStudentBusUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new LinkStudentBusUseCase_Factory(studentDataSourceProvider);
  }
}
