/*
 * Supplies a ProfileDataSource by passing the ProfileRepository from its Provider to
 * ApplicationModule.provideProfileDataSource. The repository is requested only when get() runs,
 * not when the factory is built.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.profile.service.ProfileDataSource;
import com.galraro.parentportallite.android.features.profile.service.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProfileDataSourceFactory implements Factory<ProfileDataSource> {
  private final ApplicationModule module;

  private final Provider<ProfileRepository> dataSourceProvider;

  public ApplicationModule_ProvideProfileDataSourceFactory(ApplicationModule module,
      Provider<ProfileRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileDataSource get() {
    // A null from the module method becomes a NullPointerException carrying the message below, so
    // callers never receive a null ProfileDataSource.
    return Preconditions.checkNotNull(
        module.provideProfileDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideProfileDataSourceFactory create(ApplicationModule module,
      Provider<ProfileRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideProfileDataSourceFactory(module, dataSourceProvider);
  }

  public static ProfileDataSource proxyProvideProfileDataSource(ApplicationModule instance,
      ProfileRepository dataSource) {
    // Same null check, but for a repository the caller already holds, skipping the Provider.
    return Preconditions.checkNotNull(
        instance.provideProfileDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
