/*
 * Creates ScanHistoryViewModel instances for Dagger. It stores a Context provider, a scan-history
 * use case provider and a language-cache provider. Each get() call resolves all three and passes
 * them, in that order, to the view model's constructor.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel;

import android.content.Context;

import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetScanHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryViewModel_Factory implements Factory<ScanHistoryViewModel> {
  /**
   * The Context given to the view model is whatever this provider returns when get() runs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  public ScanHistoryViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.getScanHistoryUseCaseProvider = getScanHistoryUseCaseProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  /**
   * Returns a new view model on every call. Nothing is cached between calls.
   */
  @Override
  public ScanHistoryViewModel get() {
    return new ScanHistoryViewModel(applicationContextProvider.get(), getScanHistoryUseCaseProvider.get(), multiLanguageCacheProvider.get());
  }

  public static ScanHistoryViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new ScanHistoryViewModel_Factory(applicationContextProvider, getScanHistoryUseCaseProvider, multiLanguageCacheProvider);
  }
}
