/*
 * Supplies HomeCardViewModel instances by holding ten providers and resolving them only when get()
 * is called. The constructor and the static create() both just store the providers, so no
 * dependency is looked up while the object graph is being wired. Each get() then pulls one value
 * from every provider in a fixed order and passes them all to a newly built view model. The stored
 * providers are the only state, and they never change after construction.
 */
package com.galraro.parentportallite.android.features.home.viewmodel;

import com.galraro.parentportallite.android.features.geofences.usecase.GetAlertZoneListUseCase;
import com.galraro.parentportallite.android.features.home.usecase.GetTenantSettingsUseCase;
import com.galraro.parentportallite.android.features.home.usecase.GetTotalInboxUseCase;
import com.galraro.parentportallite.android.features.home.usecase.RefreshDataUseCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.UnFollowVehiclesUseCase;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory, which extends javax.inject.Provider, lets this object be
 * passed anywhere a Provider<HomeCardViewModel> is expected.
 */
public final class HomeCardViewModel_Factory implements Factory<HomeCardViewModel> {
  /**
   * Every provider field is final and assigned once in the constructor. None is null-checked, so a
   * null provider only fails with a NullPointerException when get() dereferences it.
   */
  private final Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider;

  private final Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

  private final Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  private final Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider;

  private final Provider<UnFollowVehiclesUseCase> unFollowVehiclesUserCaseProvider;

  private final Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Only stores the providers and calls none of them, which keeps construction cheap and defers
   * every dependency lookup until a view model is actually requested.
   */
  public HomeCardViewModel_Factory(
      Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider,
      Provider<UnFollowVehiclesUseCase> unFollowVehiclesUserCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.newGetFollowedVehiclesUseCaseProvider = newGetFollowedVehiclesUseCaseProvider;
    this.getAlertZoneListUseCaseProvider = getAlertZoneListUseCaseProvider;
    this.refreshDataUseCaseProvider = refreshDataUseCaseProvider;
    this.getTotalInboxUseCaseProvider = getTotalInboxUseCaseProvider;
    this.unFollowVehiclesUserCaseProvider = unFollowVehiclesUserCaseProvider;
    this.getTenantSettingsUseCaseProvider = getTenantSettingsUseCaseProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public HomeCardViewModel get() {
    // Calls each provider exactly once per invocation, left to right, and uses new, so two get()
    // calls never return the same HomeCardViewModel. Whether the injected dependencies are shared
    // between those view models depends entirely on what each provider returns. The argument order
    // must line up with the HomeCardViewModel constructor's parameters.
    return new HomeCardViewModel(newGetFollowedVehiclesUseCaseProvider.get(), getAlertZoneListUseCaseProvider.get(), refreshDataUseCaseProvider.get(), getTotalInboxUseCaseProvider.get(), unFollowVehiclesUserCaseProvider.get(), getTenantSettingsUseCaseProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching, so each call yields a separate factory
   * even when it is given the same providers.
   */
  public static HomeCardViewModel_Factory create(
      Provider<NewGetFollowedVehiclesUseCase> newGetFollowedVehiclesUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider,
      Provider<UnFollowVehiclesUseCase> unFollowVehiclesUserCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new HomeCardViewModel_Factory(newGetFollowedVehiclesUseCaseProvider, getAlertZoneListUseCaseProvider, refreshDataUseCaseProvider, getTotalInboxUseCaseProvider, unFollowVehiclesUserCaseProvider, getTenantSettingsUseCaseProvider, tenantSettingUtilsProvider, realmProvider, preferenceProvider, connectivityProvider);
  }
}
