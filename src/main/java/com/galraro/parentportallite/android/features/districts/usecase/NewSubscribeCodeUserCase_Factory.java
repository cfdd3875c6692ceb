/*
 * Supplies NewSubscribeCodeUserCase instances to Dagger from two providers, one for
 * AuthenRepository and one for DistrictDataSource. Each get call resolves both and passes them to
 * a new use case, with the repository first.
 */
package com.galraro.parentportallite.android.features.districts.usecase;

import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource;
import com.galraro.parentportallite.android.features.login.service.AuthenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSubscribeCodeUserCase_Factory implements Factory<NewSubscribeCodeUserCase> {
  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<DistrictDataSource> districtDataSourceProvider;

  public NewSubscribeCodeUserCase_Factory(Provider<AuthenRepository> authenRepositoryProvider,
      Provider<DistrictDataSource> districtDataSourceProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public NewSubscribeCodeUserCase get() {
    // The argument order must match the NewSubscribeCodeUserCase constructor, and the providers
    // are resolved left to right, so the repository is obtained before the data source.
    return new NewSubscribeCodeUserCase(authenRepositoryProvider.get(), districtDataSourceProvider.get());
  }

  public static NewSubscribeCodeUserCase_Factory create(
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new NewSubscribeCodeUserCase_Factory(authenRepositoryProvider, districtDataSourceProvider);
  }
}
