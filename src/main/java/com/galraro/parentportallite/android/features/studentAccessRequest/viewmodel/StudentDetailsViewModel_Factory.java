/*
 * Produces StudentDetailsViewModel instances for Dagger's Factory contract. It holds six
 * providers: avatar storage, bus unlinking, linked-bus lookup, ride-request listing, request
 * cancellation, and preferences. Each get() call resolves all six at that moment and hands them
 * positionally to the view model's constructor. The static create method simply wraps the
 * constructor.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel;

import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetLinkBusStudentUseCase;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.StoreAvatarImageUseCase;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.UnLinkStudentBusUseCase;
import com.galraro.parentportallite.android.features.transportation.usecase.TransportationRequestCancelUseCase;
import com.galraro.parentportallite.android.features.transportation.usecase.TransportationRideRequestListUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentDetailsViewModel_Factory implements Factory<StudentDetailsViewModel> {
  private final Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider;

  private final Provider<UnLinkStudentBusUseCase> unLinkStudentBusUseCaseProvider;

  private final Provider<GetLinkBusStudentUseCase> getLinkBusStudentUseCaseProvider;

  /**
   * The field name describes its role in fetching the ride-request list, while the injected type
   * is TransportationRideRequestListUseCase. The next field follows the same pattern for
   * cancellation.
   */
  private final Provider<TransportationRideRequestListUseCase> getTransportationRideRequestListUseCaseProvider;

  private final Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Assigns the providers only. No dependency is created until get() is called.
   */
  public StudentDetailsViewModel_Factory(
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<UnLinkStudentBusUseCase> unLinkStudentBusUseCaseProvider,
      Provider<GetLinkBusStudentUseCase> getLinkBusStudentUseCaseProvider,
      Provider<TransportationRideRequestListUseCase> getTransportationRideRequestListUseCaseProvider,
      Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.storeAvatarImageUseCaseProvider = storeAvatarImageUseCaseProvider;
    this.unLinkStudentBusUseCaseProvider = unLinkStudentBusUseCaseProvider;
    this.getLinkBusStudentUseCaseProvider = getLinkBusStudentUseCaseProvider;
    this.getTransportationRideRequestListUseCaseProvider = getTransportationRideRequestListUseCaseProvider;
    this.cancelTransportationRequestUseCaseProvider = cancelTransportationRequestUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Creates a new view model on each call, with no reuse between calls. The six arguments all have
   * distinct types, so an order mismatch with the constructor is caught at compile time.
   */
  @Override
  public StudentDetailsViewModel get() {
    return new StudentDetailsViewModel(storeAvatarImageUseCaseProvider.get(), unLinkStudentBusUseCaseProvider.get(), getLinkBusStudentUseCaseProvider.get(), getTransportationRideRequestListUseCaseProvider.get(), cancelTransportationRequestUseCaseProvider.get(), preferenceProvider.get());
  }

  /**
   * Static shorthand returning a new factory, with the arguments forwarded in constructor order.
   */
  public static StudentDetailsViewModel_Factory create(
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<UnLinkStudentBusUseCase> unLinkStudentBusUseCaseProvider,
      Provider<GetLinkBusStudentUseCase> getLinkBusStudentUseCaseProvider,
      Provider<TransportationRideRequestListUseCase> getTransportationRideRequestListUseCaseProvider,
      Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new StudentDetailsViewModel_Factory(storeAvatarImageUseCaseProvider, unLinkStudentBusUseCaseProvider, getLinkBusStudentUseCaseProvider, getTransportationRideRequestListUseCaseProvider, cancelTransportationRequestUseCaseProvider, preferenceProvider);
  }
}
