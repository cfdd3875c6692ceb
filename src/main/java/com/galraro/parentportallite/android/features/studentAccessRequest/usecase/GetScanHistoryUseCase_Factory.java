/*
 * Returns a new GetScanHistoryUseCase from each get(), built around the StudentDataSource its
 * provider yields at that moment. The create method only wraps a provider; nothing is resolved
 * until get() is called, and this class keeps no instance between calls.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScanHistoryUseCase_Factory implements Factory<GetScanHistoryUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  public GetScanHistoryUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetScanHistoryUseCase get() {
    return new GetScanHistoryUseCase(studentDataSourceProvider.get());
  }

  public static GetScanHistoryUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetScanHistoryUseCase_Factory(studentDataSourceProvider);
  }
}
