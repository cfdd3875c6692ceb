/*
 * Assembles GetApplicationConfigUseCase from five collaborators: the common data source, the
 * tenant list cache, the authentication repository, preferences and the student data source. The
 * constructor only stores the providers, so nothing is created until get() runs. Each get()
 * resolves all five in parameter order and passes them to a new use case; a
 * TenantListCache_Factory, being a Provider, can fill the second slot.
 */
package com.galraro.parentportallite.android.features.home.usecase;

import com.galraro.parentportallite.android.features.home.entity.TenantListCache;
import com.galraro.parentportallite.android.features.home.service.CommonDataSource;
import com.galraro.parentportallite.android.features.login.service.AuthenRepository;
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplicationConfigUseCase_Factory implements Factory<GetApplicationConfigUseCase> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<StudentDataSource> studentDataSourceProvider;

  public GetApplicationConfigUseCase_Factory(Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<AuthenRepository> authenRepositoryProvider, Provider<Preference> preferenceProvider,
      Provider<StudentDataSource> studentDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetApplicationConfigUseCase get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never asked and no use case is returned.
    return new GetApplicationConfigUseCase(commonDataSourceProvider.get(), tenantListCacheProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get(), studentDataSourceProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same five providers in the same order.
   */
  public static GetApplicationConfigUseCase_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<AuthenRepository> authenRepositoryProvider, Provider<Preference> preferenceProvider,
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetApplicationConfigUseCase_Factory(commonDataSourceProvider, tenantListCacheProvider, authenRepositoryProvider, preferenceProvider, studentDataSourceProvider);
  }
}
