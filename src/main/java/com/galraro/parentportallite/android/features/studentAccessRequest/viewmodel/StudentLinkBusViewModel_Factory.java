/*
 * Supplies StudentLinkBusViewModel instances through Dagger's Factory interface. Seven providers
 * are held: vehicle lookup by registration code, profile and district lookups, bus linking,
 * preferences, a String tenant value, and connectivity. Each get() call resolves all seven at once
 * and passes them positionally to the view model's constructor. The create method offers the same
 * construction as a static call.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel;

import com.galraro.parentportallite.android.features.districts.usecase.GetDistrictsUseCase;
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetVehiclesBelongsToRegistrationCodeUserCase;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.LinkStudentBusUseCase;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLinkBusViewModel_Factory implements Factory<StudentLinkBusViewModel> {
  private final Provider<GetVehiclesBelongsToRegistrationCodeUserCase> getVehiclesBelongsToRegistrationCodeUserCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  private final Provider<LinkStudentBusUseCase> linkStudentBusUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * A plain String binding. Its value is read only when get() runs, so each new view model
   * receives the tenant string current at that moment, not one fixed when the factory was built.
   */
  private final Provider<String> tenantIdSelectProvider;

  /**
   * Despite the name, this field is a javax.inject.Provider that wraps a ConnectivityProvider.
   * Calling get() on it returns the ConnectivityProvider object itself.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Stores the seven providers without resolving any of them.
   */
  public StudentLinkBusViewModel_Factory(
      Provider<GetVehiclesBelongsToRegistrationCodeUserCase> getVehiclesBelongsToRegistrationCodeUserCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<LinkStudentBusUseCase> linkStudentBusUseCaseProvider,
      Provider<Preference> preferenceProvider, Provider<String> tenantIdSelectProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.getVehiclesBelongsToRegistrationCodeUserCaseProvider = getVehiclesBelongsToRegistrationCodeUserCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
    this.linkStudentBusUseCaseProvider = linkStudentBusUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.tenantIdSelectProvider = tenantIdSelectProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Returns a new view model on each call. Because String is the only non-project type here and
   * appears once, a reordered argument list would not compile.
   */
  @Override
  public StudentLinkBusViewModel get() {
    return new StudentLinkBusViewModel(getVehiclesBelongsToRegistrationCodeUserCaseProvider.get(), getProfileUseCaseProvider.get(), getDistrictsUseCaseProvider.get(), linkStudentBusUseCaseProvider.get(), preferenceProvider.get(), tenantIdSelectProvider.get(), connectivityProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same seven providers in the same order.
   */
  public static StudentLinkBusViewModel_Factory create(
      Provider<GetVehiclesBelongsToRegistrationCodeUserCase> getVehiclesBelongsToRegistrationCodeUserCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<LinkStudentBusUseCase> linkStudentBusUseCaseProvider,
      Provider<Preference> preferenceProvider, Provider<String> tenantIdSelectProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new StudentLinkBusViewModel_Factory(getVehiclesBelongsToRegistrationCodeUserCaseProvider, getProfileUseCaseProvider, getDistrictsUseCaseProvider, linkStudentBusUseCaseProvider, preferenceProvider, tenantIdSelectProvider, connectivityProvider);
  }
}
