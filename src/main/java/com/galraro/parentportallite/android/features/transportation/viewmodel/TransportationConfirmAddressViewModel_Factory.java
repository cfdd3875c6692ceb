/*
 * Dagger factory for TransportationConfirmAddressViewModel: get() reads an
 * AddTransportationRequestUseCase from the stored provider and passes it to a new view model, so
 * each call yields a separate view model.
 */
package com.galraro.parentportallite.android.features.transportation.viewmodel;

import com.galraro.parentportallite.android.features.transportation.usecase.AddTransportationRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportationConfirmAddressViewModel_Factory implements Factory<TransportationConfirmAddressViewModel> {
  private final Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;

  public TransportationConfirmAddressViewModel_Factory(
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider) {
    this.addTransportationRequestUseCaseProvider = addTransportationRequestUseCaseProvider;
  }

  @Override
  public TransportationConfirmAddressViewModel get() {
    // Nothing here keeps the created view model; any reuse has to be arranged by whoever calls
    // get().
    return new TransportationConfirmAddressViewModel(addTransportationRequestUseCaseProvider.get());
  }

  /**
   * create only wraps the provider; the use case is not resolved until get() is called.
   */
  public static TransportationConfirmAddressViewModel_Factory create(
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider) {
    return new TransportationConfirmAddressViewModel_Factory(addTransportationRequestUseCaseProvider);
  }
}
