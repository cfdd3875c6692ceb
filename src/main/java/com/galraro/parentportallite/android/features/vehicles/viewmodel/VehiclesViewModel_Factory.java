/*
 * Builds VehiclesViewModel instances from four use-case providers through Dagger's Factory
 * interface. The providers are captured once, through either the constructor or the static create
 * method. Each call to get then pulls one value from every provider and passes them to the view
 * model constructor in a fixed order. Nothing is cached, so every get returns a new view model.
 */
package com.galraro.parentportallite.android.features.vehicles.viewmodel;

import com.galraro.parentportallite.android.features.vehicles.usercase.FollowVehiclesUseCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.GetVehiclesBelongsToTenantUserCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.UnFollowVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesViewModel_Factory implements Factory<VehiclesViewModel> {
  /**
   * Held unresolved; get asks this provider for a value on every call rather than once at
   * construction.
   */
  private final Provider<GetVehiclesBelongsToTenantUserCase>
      getVehiclesBelongsToTenantUserCaseProvider;

  private final Provider<FollowVehiclesUseCase> followVehiclesUseCaseProvider;

  private final Provider<UnFollowVehiclesUseCase> unFollowVehiclesUserCaseProvider;

  private final Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider;

  /**
   * Stores the providers without checking them, so a null provider only surfaces as a
   * NullPointerException when get first calls it.
   */
  public VehiclesViewModel_Factory(
      Provider<GetVehiclesBelongsToTenantUserCase> getVehiclesBelongsToTenantUserCaseProvider,
      Provider<FollowVehiclesUseCase> followVehiclesUseCaseProvider,
      Provider<UnFollowVehiclesUseCase> unFollowVehiclesUserCaseProvider,
      Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider) {
    this.getVehiclesBelongsToTenantUserCaseProvider = getVehiclesBelongsToTenantUserCaseProvider;
    this.followVehiclesUseCaseProvider = followVehiclesUseCaseProvider;
    this.unFollowVehiclesUserCaseProvider = unFollowVehiclesUserCaseProvider;
    this.newGetFollowedVehiclesUseCaseProvider = newGetFollowedVehiclesUseCaseProvider;
  }

  @Override
  public VehiclesViewModel get() {
    // Argument order must match the VehiclesViewModel constructor: tenant vehicles, follow,
    // unfollow, then followed vehicles. Whether two view models share a use case depends on how
    // each provider is scoped.
    return new VehiclesViewModel(
        getVehiclesBelongsToTenantUserCaseProvider.get(),
        followVehiclesUseCaseProvider.get(),
        unFollowVehiclesUserCaseProvider.get(),
        newGetFollowedVehiclesUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static VehiclesViewModel_Factory create(
      Provider<GetVehiclesBelongsToTenantUserCase> getVehiclesBelongsToTenantUserCaseProvider,
      Provider<FollowVehiclesUseCase> followVehiclesUseCaseProvider,
      Provider<UnFollowVehiclesUseCase> unFollowVehiclesUserCaseProvider,
      Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider) {
    return new VehiclesViewModel_Factory(
        getVehiclesBelongsToTenantUserCaseProvider,
        followVehiclesUseCaseProvider,
        unFollowVehiclesUserCaseProvider,
        newGetFollowedVehiclesUseCaseProvider);
  }
}
