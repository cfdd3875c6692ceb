/*
 * Yields a RegistrationDataSource by handing the RegistrationRepository obtained from
 * dataSourceProvider to ApplicationModule.provideRegistrationDataSource. The factory holds only
 * the module and the Provider; each get() asks the Provider again and calls the module method.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.registration.service.RegistrationDataSource;
import com.galraro.parentportallite.android.features.registration.service.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRegistrationDataSourceFactory implements Factory<RegistrationDataSource> {
  private final ApplicationModule module;

  private final Provider<RegistrationRepository> dataSourceProvider;

  public ApplicationModule_ProvideRegistrationDataSourceFactory(ApplicationModule module,
      Provider<RegistrationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RegistrationDataSource get() {
    // Preconditions.checkNotNull throws a NullPointerException with the fixed message if the
    // module method returns null, so the result handed out is never null.
    return Preconditions.checkNotNull(
        module.provideRegistrationDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRegistrationDataSourceFactory create(
      ApplicationModule module, Provider<RegistrationRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideRegistrationDataSourceFactory(module, dataSourceProvider);
  }

  public static RegistrationDataSource proxyProvideRegistrationDataSource(ApplicationModule instance,
      RegistrationRepository dataSource) {
    // Takes the repository directly instead of through a Provider, with the same null check on the
    // returned value.
    return Preconditions.checkNotNull(
        instance.provideRegistrationDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
