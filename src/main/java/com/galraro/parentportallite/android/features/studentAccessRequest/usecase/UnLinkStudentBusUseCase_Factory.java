/*
 * Makes one UnLinkStudentBusUseCase per get() call by resolving a StudentDataSource from the
 * stored provider and passing it to the constructor. The provider is kept unresolved until then,
 * and no use case is cached between calls.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnLinkStudentBusUseCase_Factory implements Factory<UnLinkStudentBusUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public UnLinkStudentBusUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public UnLinkStudentBusUseCase get() {
    return new UnLinkStudentBusUseCase(studentDataSourceProvider.get());
  }

  public static UnLinkStudentBusUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new UnLinkStudentBusUseCase_Factory(studentDataSourceProvider);
  }
}
