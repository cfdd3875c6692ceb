/*
 * Supplies ExternalProviderViewModel instances by resolving a GetExternalProviderUseCase and a
 * Preference from stored providers. Each get() resolves both providers again and returns a new
 * view model, so keeping one view model per screen is left to whoever calls it.
 */
package com.galraro.parentportallite.android.features.externalprovider.viewmodel;

import com.galraro.parentportallite.android.features.externalprovider.usecase.GetExternalProviderUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProviderViewModel_Factory implements Factory<ExternalProviderViewModel> {
  private final Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  public ExternalProviderViewModel_Factory(
      Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getExternalProviderUseCaseProvider = getExternalProviderUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ExternalProviderViewModel get() {
    // The use case comes first and the preference second, matching the parameter order of the view
    // model constructor.
    return new ExternalProviderViewModel(getExternalProviderUseCaseProvider.get(), preferenceProvider.get());
  }

  public static ExternalProviderViewModel_Factory create(
      Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new ExternalProviderViewModel_Factory(getExternalProviderUseCaseProvider, preferenceProvider);
  }
}
