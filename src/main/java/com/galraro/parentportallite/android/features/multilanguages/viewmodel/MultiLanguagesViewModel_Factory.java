/*
 * Builds MultiLanguagesViewModel from four dependencies: the get and download multi-language use
 * cases, the account-settings update use case and a Preference. The factory keeps one Provider for
 * each, and get() resolves all four and passes them positionally. Nothing is resolved when the
 * factory is created through the constructor or create().
 */
package com.galraro.parentportallite.android.features.multilanguages.viewmodel;

import com.galraro.parentportallite.android.features.multilanguages.usercase.DownloadMultiLanguagesUseCase;
import com.galraro.parentportallite.android.features.multilanguages.usercase.GetMultiLanguagesUseCase;
import com.galraro.parentportallite.android.features.settings.usecase.UpdateAccountSettingsUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLanguagesViewModel_Factory implements Factory<MultiLanguagesViewModel> {
  /**
   * Supplies the first constructor argument of the view model.
   */
  private final Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider;

  /**
   * Supplies the second argument.
   */
  private final Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider;

  /**
   * Supplies the third argument.
   */
  private final Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;

  /**
   * Supplies the fourth and last argument.
   */
  private final Provider<Preference> preferenceProvider;

  public MultiLanguagesViewModel_Factory(
      Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider,
      Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getMultiLanguagesUseCaseProvider = getMultiLanguagesUseCaseProvider;
    this.downloadMultiLanguagesUseCaseProvider = downloadMultiLanguagesUseCaseProvider;
    this.updateAccountSettingsUseCaseProvider = updateAccountSettingsUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MultiLanguagesViewModel get() {
    // The providers are called left to right, so any side effect of one resolution happens before
    // the next one starts. Every call yields a new view model, because the factory caches nothing.
    return new MultiLanguagesViewModel(getMultiLanguagesUseCaseProvider.get(), downloadMultiLanguagesUseCaseProvider.get(), updateAccountSettingsUseCaseProvider.get(), preferenceProvider.get());
  }

  public static MultiLanguagesViewModel_Factory create(
      Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider,
      Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    // create() adds no logic beyond the constructor and returns a new factory on every call,
    // unlike the singleton factory used for the cache.
    return new MultiLanguagesViewModel_Factory(getMultiLanguagesUseCaseProvider, downloadMultiLanguagesUseCaseProvider, updateAccountSettingsUseCaseProvider, preferenceProvider);
  }
}
