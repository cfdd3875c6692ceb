/*
 * Supplies WhereMyBusViewModel instances for Dagger. It holds one Provider per constructor
 * dependency and resolves all eight only when get() runs. The constructor and the static create
 * method just store the providers, so building this object creates no dependency. Each get() call
 * asks every provider afresh and passes the results in order to the view model constructor.
 * Whether two view models share a dependency is therefore decided by those providers, not here.
 */
package com.galraro.parentportallite.android.features.wheremybus.viewmodel;

import com.galraro.parentportallite.android.features.geofences.usecase.DeleteAlertZoneUseCase;
import com.galraro.parentportallite.android.features.geofences.usecase.GetAlertZoneListUseCase;
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.usercase.EnableNotificationUserCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCase;
import com.galraro.parentportallite.android.features.wheremybus.usercase.GetBusStatusUserCase;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class WhereMyBusViewModel_Factory implements Factory<WhereMyBusViewModel> {
  /**
   * Providers are kept instead of resolved values so that each dependency is obtained when a view
   * model is built, not when this factory is built.
   */
  private final Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;

  private final Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider;

  private final Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

  private final Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider;

  private final Provider<EnableNotificationUserCase> enableNotificationUserCaseProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Stores the providers without calling them. None is checked for null here, so a null provider
   * shows up only as a NullPointerException when get() first calls it.
   */
  public WhereMyBusViewModel_Factory(
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider,
      Provider<EnableNotificationUserCase> enableNotificationUserCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.getBusStatusUserCaseProvider = getBusStatusUserCaseProvider;
    this.newGetFollowedVehiclesUseCaseProvider = newGetFollowedVehiclesUseCaseProvider;
    this.getAlertZoneListUseCaseProvider = getAlertZoneListUseCaseProvider;
    this.deleteAlertZoneUseCaseProvider = deleteAlertZoneUseCaseProvider;
    this.enableNotificationUserCaseProvider = enableNotificationUserCaseProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public WhereMyBusViewModel get() {
    // Calls the eight providers in field order, from bus status through connectivity, and hands
    // the results to the constructor in that same sequence. If any provider throws, the call stops
    // and no view model is returned.
    return new WhereMyBusViewModel(getBusStatusUserCaseProvider.get(), newGetFollowedVehiclesUseCaseProvider.get(), getAlertZoneListUseCaseProvider.get(), deleteAlertZoneUseCaseProvider.get(), enableNotificationUserCaseProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get(), connectivityProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain a factory without
   * naming the constructor.
   */
  public static WhereMyBusViewModel_Factory create(
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider,
      Provider<EnableNotificationUserCase> enableNotificationUserCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new WhereMyBusViewModel_Factory(getBusStatusUserCaseProvider, newGetFollowedVehiclesUseCaseProvider, getAlertZoneListUseCaseProvider, deleteAlertZoneUseCaseProvider, enableNotificationUserCaseProvider, tenantSettingUtilsProvider, realmProvider, connectivityProvider);
  }
}
