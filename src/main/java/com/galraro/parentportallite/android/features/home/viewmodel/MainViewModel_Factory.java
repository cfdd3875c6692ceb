/*
 * Creates MainViewModel objects from eleven stored providers, covering profile, version,
 * environment and application config use cases plus preference, Realm and two cache dependencies.
 * Construction and the static create() only record the providers. Every call to get() resolves all
 * eleven in a fixed sequence and hands the results to a fresh MainViewModel. This factory shares
 * no provider objects with any other factory unless the same instances are passed in.
 */
package com.galraro.parentportallite.android.features.home.viewmodel;

import com.galraro.parentportallite.android.features.geofences.usecase.SaveAlertZoneUseCase;
import com.galraro.parentportallite.android.features.home.entity.TenantListCache;
import com.galraro.parentportallite.android.features.home.usecase.GetApplicationConfigUseCase;
import com.galraro.parentportallite.android.features.home.usecase.GetEnvConfigCase;
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase;
import com.galraro.parentportallite.android.features.login.usecase.VersionCheckingUseCase;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.multilanguages.usercase.DownloadMultiLanguagesUseCase;
import com.galraro.parentportallite.android.features.vehicles.usercase.GetFollowedVehiclesUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * As a Factory, and therefore a javax.inject.Provider, this class can stand in wherever a
 * Provider<MainViewModel> is required.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field keeps one provider unchanged for the factory's lifetime. No provider is invoked
   * until get() runs, so a failing or null provider surfaces there, not at construction.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider;

  private final Provider<GetEnvConfigCase> getEnvConfigCaseProvider;

  private final Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider;

  private final Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider;

  private final Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

  private final Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  /**
   * Deliberately does nothing but assign fields. Reading any provider here would force its
   * dependency to be created before a MainViewModel is ever needed.
   */
  public MainViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider,
      Provider<GetEnvConfigCase> getEnvConfigCaseProvider,
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getVersionCheckingUseCaseProvider = getVersionCheckingUseCaseProvider;
    this.getEnvConfigCaseProvider = getEnvConfigCaseProvider;
    this.getFollowedVehiclesUseCaseProvider = getFollowedVehiclesUseCaseProvider;
    this.saveAlertZoneUseCaseProvider = saveAlertZoneUseCaseProvider;
    this.getApplicationConfigUseCaseProvider = getApplicationConfigUseCaseProvider;
    this.downloadMultiLanguagesUseCaseProvider = downloadMultiLanguagesUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmProvider = realmProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
  }

  @Override
  public MainViewModel get() {
    // Each invocation calls all eleven providers once, left to right, and constructs a new
    // MainViewModel, so view models are never reused by this factory. The two cache providers and
    // the Realm provider decide for themselves whether they return shared or fresh objects. The
    // argument order has to match the MainViewModel constructor's parameter order exactly.
    return new MainViewModel(getProfileUseCaseProvider.get(), getVersionCheckingUseCaseProvider.get(), getEnvConfigCaseProvider.get(), getFollowedVehiclesUseCaseProvider.get(), saveAlertZoneUseCaseProvider.get(), getApplicationConfigUseCaseProvider.get(), downloadMultiLanguagesUseCaseProvider.get(), preferenceProvider.get(), realmProvider.get(), multiLanguageCacheProvider.get(), tenantListCacheProvider.get());
  }

  /**
   * Convenience static builder with the same parameter list and order as the constructor. It
   * returns a new factory on every call and performs no validation.
   */
  public static MainViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider,
      Provider<GetEnvConfigCase> getEnvConfigCaseProvider,
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    return new MainViewModel_Factory(getProfileUseCaseProvider, getVersionCheckingUseCaseProvider, getEnvConfigCaseProvider, getFollowedVehiclesUseCaseProvider, saveAlertZoneUseCaseProvider, getApplicationConfigUseCaseProvider, downloadMultiLanguagesUseCaseProvider, preferenceProvider, realmProvider, multiLanguageCacheProvider, tenantListCacheProvider);
  }
}
