/*
 * Builds RegistrationViewModel objects from three dependencies: the registration use case, the
 * languages use case and the multi-language cache. Creating the factory only stores the providers.
 * get() resolves all three when it is called and hands them to the view model constructor in field
 * order.
 */
package com.galraro.parentportallite.android.features.registration.viewmodel;

import com.galraro.parentportallite.android.features.login.usecase.GetLanguagesUserCase;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.registration.usercase.RegistrationUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationUserCase> getRegistrationUserCaseProvider;

  private final Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  public RegistrationViewModel_Factory(
      Provider<RegistrationUserCase> getRegistrationUserCaseProvider,
      Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.getRegistrationUserCaseProvider = getRegistrationUserCaseProvider;
    this.getLanguagesUserCaseProvider = getLanguagesUserCaseProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  /**
   * Every call yields a new view model, because this factory keeps no instance. Holding one view
   * model per screen is up to the caller. If any provider throws, no view model is built and later
   * providers are not asked.
   */
  @Override
  public RegistrationViewModel get() {
    return new RegistrationViewModel(
        getRegistrationUserCaseProvider.get(),
        getLanguagesUserCaseProvider.get(),
        multiLanguageCacheProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order.
   */
  public static RegistrationViewModel_Factory create(
      Provider<RegistrationUserCase> getRegistrationUserCaseProvider,
      Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new RegistrationViewModel_Factory(getRegistrationUserCaseProvider,
        getLanguagesUserCaseProvider, multiLanguageCacheProvider);
  }
}
