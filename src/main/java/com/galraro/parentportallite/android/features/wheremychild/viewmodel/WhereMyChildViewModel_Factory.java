/*
 * Builds WhereMyChildViewModel objects for Dagger. It keeps one Provider per constructor
 * dependency and pulls a value from each whenever get() is called. The constructor and the static
 * create method take the same four providers in the same order, so the factory can be wired either
 * way. Nothing is cached here: each get() makes a new view model, and whether the scan history use
 * case, bus status use case, Preference and ConnectivityProvider are shared depends on how the
 * injected providers are scoped.
 */
package com.galraro.parentportallite.android.features.wheremychild.viewmodel;

import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetScanHistoryUseCase;
import com.galraro.parentportallite.android.features.wheremybus.usercase.GetBusStatusUserCase;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the container can call get() whenever it needs a
 * WhereMyChildViewModel.
 */
public final class WhereMyChildViewModel_Factory implements Factory<WhereMyChildViewModel> {
  private final Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider;

  private final Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  public WhereMyChildViewModel_Factory(
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.getScanHistoryUseCaseProvider = getScanHistoryUseCaseProvider;
    this.getBusStatusUserCaseProvider = getBusStatusUserCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public WhereMyChildViewModel get() {
    // The providers are asked for values only now, not when the factory is built, so a dependency
    // that cannot be supplied fails at this call rather than earlier.
    return new WhereMyChildViewModel(getScanHistoryUseCaseProvider.get(), getBusStatusUserCaseProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  public static WhereMyChildViewModel_Factory create(
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new WhereMyChildViewModel_Factory(getScanHistoryUseCaseProvider, getBusStatusUserCaseProvider, preferenceProvider, connectivityProvider);
  }
}
