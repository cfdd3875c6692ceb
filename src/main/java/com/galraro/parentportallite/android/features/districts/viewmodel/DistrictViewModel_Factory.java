/*
 * Builds DistrictViewModel instances for Dagger from ten providers covering the subscribe,
 * unsubscribe and district-list use cases, GetApplicationConfigUseCase, GetTenantSettingsUseCase,
 * TenantSettingUtils, Preference, TenantListCache, ConnectivityProvider and Realm. The constructor
 * and create only store the providers. Each get call resolves all ten in a fixed order and passes
 * them positionally to a new DistrictViewModel. Nothing is cached between calls, so repeated get
 * calls yield separate view models, and whether those share collaborators depends on each
 * binding's scope.
 */
package com.galraro.parentportallite.android.features.districts.viewmodel;

import com.galraro.parentportallite.android.features.districts.usecase.NewGetDistrictsUseCase;
import com.galraro.parentportallite.android.features.districts.usecase.NewSubscribeCodeUserCase;
import com.galraro.parentportallite.android.features.districts.usecase.UnSubscribleCodeUserCase;
import com.galraro.parentportallite.android.features.home.entity.TenantListCache;
import com.galraro.parentportallite.android.features.home.usecase.GetApplicationConfigUseCase;
import com.galraro.parentportallite.android.features.home.usecase.GetTenantSettingsUseCase;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DistrictViewModel_Factory implements Factory<DistrictViewModel> {
  /**
   * The fields hold providers rather than resolved values, so each view model built by get pulls
   * its dependencies at the moment it is built.
   */
  private final Provider<NewSubscribeCodeUserCase> newSubscribeCodeUserCaseProvider;

  private final Provider<UnSubscribleCodeUserCase> unSubscribleCodeUserCaseProvider;

  private final Provider<NewGetDistrictsUseCase> newGetDistrictsUseCaseProvider;

  private final Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

  private final Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it still holds a
   * Provider whose get returns the ConnectivityProvider.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * The fragment injector also takes a Realm provider, and whether both receive the same Realm
   * depends on the binding, which this class does not control.
   */
  private final Provider<Realm> realmProvider;

  public DistrictViewModel_Factory(
      Provider<NewSubscribeCodeUserCase> newSubscribeCodeUserCaseProvider,
      Provider<UnSubscribleCodeUserCase> unSubscribleCodeUserCaseProvider,
      Provider<NewGetDistrictsUseCase> newGetDistrictsUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Preference> preferenceProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<ConnectivityProvider> connectivityProvider, Provider<Realm> realmProvider) {
    this.newSubscribeCodeUserCaseProvider = newSubscribeCodeUserCaseProvider;
    this.unSubscribleCodeUserCaseProvider = unSubscribleCodeUserCaseProvider;
    this.newGetDistrictsUseCaseProvider = newGetDistrictsUseCaseProvider;
    this.getApplicationConfigUseCaseProvider = getApplicationConfigUseCaseProvider;
    this.getTenantSettingsUseCaseProvider = getTenantSettingsUseCaseProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.preferenceProvider = preferenceProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
    this.connectivityProvider = connectivityProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * The providers are resolved left to right in the constructor's parameter order. Since all ten
   * parameter types differ, a mismatch with the DistrictViewModel constructor shows up as a
   * compile error rather than a silent swap of arguments.
   */
  @Override
  public DistrictViewModel get() {
    return new DistrictViewModel(newSubscribeCodeUserCaseProvider.get(), unSubscribleCodeUserCaseProvider.get(), newGetDistrictsUseCaseProvider.get(), getApplicationConfigUseCaseProvider.get(), getTenantSettingsUseCaseProvider.get(), tenantSettingUtilsProvider.get(), preferenceProvider.get(), tenantListCacheProvider.get(), connectivityProvider.get(), realmProvider.get());
  }

  /**
   * This is the static equivalent of the constructor. It calls no provider, so a dependency that
   * cannot be resolved only surfaces when get runs.
   */
  public static DistrictViewModel_Factory create(
      Provider<NewSubscribeCodeUserCase> newSubscribeCodeUserCaseProvider,
      Provider<UnSubscribleCodeUserCase> unSubscribleCodeUserCaseProvider,
      Provider<NewGetDistrictsUseCase> newGetDistrictsUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Preference> preferenceProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<ConnectivityProvider> connectivityProvider, Provider<Realm> realmProvider) {
    return new DistrictViewModel_Factory(newSubscribeCodeUserCaseProvider, unSubscribleCodeUserCaseProvider, newGetDistrictsUseCaseProvider, getApplicationConfigUseCaseProvider, getTenantSettingsUseCaseProvider, tenantSettingUtilsProvider, preferenceProvider, tenantListCacheProvider, connectivityProvider, realmProvider);
  }
}
