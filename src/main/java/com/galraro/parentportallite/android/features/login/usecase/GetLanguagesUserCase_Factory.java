/*
 * Dagger factory for GetLanguagesUserCase that keeps an AuthenDataSource provider and wraps that
 * provider's current value in a fresh use case each time get runs.
 */
package com.galraro.parentportallite.android.features.login.usecase;

import com.galraro.parentportallite.android.features.login.service.AuthenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguagesUserCase_Factory implements Factory<GetLanguagesUserCase> {
  private final Provider<AuthenDataSource> authenDataSourceProvider;

  public GetLanguagesUserCase_Factory(Provider<AuthenDataSource> authenDataSourceProvider) {
    this.authenDataSourceProvider = authenDataSourceProvider;
  }

  @Override
  public GetLanguagesUserCase get() {
    return new GetLanguagesUserCase(authenDataSourceProvider.get());
  }

  public static GetLanguagesUserCase_Factory create(
      Provider<AuthenDataSource> authenDataSourceProvider) {
    // Only wraps the given provider without calling it, so no data source is obtained until get.
    return new GetLanguagesUserCase_Factory(authenDataSourceProvider);
  }
}
