/*
 * Creates StudentListViewModel instances for Dagger. It holds eight providers covering profile
 * lookup, student-list fetch and delete, preferences, connectivity, the tenant list cache,
 * application configuration and a Realm handle. Each get() call pulls all eight values and
 * forwards them, in declaration order, to the view model's constructor. The static create method
 * mirrors the constructor for callers that prefer a factory call.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel;

import com.galraro.parentportallite.android.features.home.entity.TenantListCache;
import com.galraro.parentportallite.android.features.home.usecase.GetApplicationConfigUseCase;
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.DeleteStudentListUseCase;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetStudentListUseCase;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class StudentListViewModel_Factory implements Factory<StudentListViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetStudentListUseCase> getStudentListUseCaseProvider;

  private final Provider<DeleteStudentListUseCase> deleteStudentListUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  private final Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

  /**
   * The Realm passed to each new view model comes from this provider at get() time. This factory
   * does not open or close Realm itself.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Saves the providers unresolved, so creating the factory touches neither Realm nor the
   * network-facing use cases.
   */
  public StudentListViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<DeleteStudentListUseCase> deleteStudentListUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<Realm> realmProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getStudentListUseCaseProvider = getStudentListUseCaseProvider;
    this.deleteStudentListUseCaseProvider = deleteStudentListUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
    this.getApplicationConfigUseCaseProvider = getApplicationConfigUseCaseProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Each call constructs a separate view model and pulls a separate value from every provider.
   * Whether those values are shared across view models depends on how each binding is scoped.
   */
  @Override
  public StudentListViewModel get() {
    return new StudentListViewModel(getProfileUseCaseProvider.get(), getStudentListUseCaseProvider.get(), deleteStudentListUseCaseProvider.get(), preferenceProvider.get(), connectivityProvider.get(), tenantListCacheProvider.get(), getApplicationConfigUseCaseProvider.get(), realmProvider.get());
  }

  /**
   * Static helper that returns a new factory, with the eight providers forwarded unchanged in
   * constructor order.
   */
  public static StudentListViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<DeleteStudentListUseCase> deleteStudentListUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<Realm> realmProvider) {
    return new StudentListViewModel_Factory(getProfileUseCaseProvider, getStudentListUseCaseProvider, deleteStudentListUseCaseProvider, preferenceProvider, connectivityProvider, tenantListCacheProvider, getApplicationConfigUseCaseProvider, realmProvider);
  }
}
