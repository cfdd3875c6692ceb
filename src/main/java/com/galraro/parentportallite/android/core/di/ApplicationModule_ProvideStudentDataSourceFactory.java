/*
 * Builds a StudentDataSource by asking dataSourceProvider for a StudentRepository and passing it
 * to ApplicationModule.provideStudentDataSource. No work happens at construction; the repository
 * is requested only inside get().
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStudentDataSourceFactory implements Factory<StudentDataSource> {
  private final ApplicationModule module;

  private final Provider<StudentRepository> dataSourceProvider;

  public ApplicationModule_ProvideStudentDataSourceFactory(ApplicationModule module,
      Provider<StudentRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StudentDataSource get() {
    // The module method's result is checked for null; a null raises a NullPointerException with
    // the fixed message, so injection fails here instead of later.
    return Preconditions.checkNotNull(
        module.provideStudentDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideStudentDataSourceFactory create(ApplicationModule module,
      Provider<StudentRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideStudentDataSourceFactory(module, dataSourceProvider);
  }

  public static StudentDataSource proxyProvideStudentDataSource(ApplicationModule instance,
      StudentRepository dataSource) {
    // Variant for callers that already have the repository; it skips the Provider but keeps the
    // null check.
    return Preconditions.checkNotNull(
        instance.provideStudentDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
