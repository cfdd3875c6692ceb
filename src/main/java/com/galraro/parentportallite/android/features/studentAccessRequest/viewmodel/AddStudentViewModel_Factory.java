/*
 * Builds AddStudentViewModel instances for Dagger by implementing its Factory interface. Six
 * providers are stored at construction. Each get() call pulls one value from every provider and
 * passes the six values, in order, to the view model's constructor. The static create method is a
 * shorthand for the constructor with the same arguments.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel;

import com.galraro.parentportallite.android.features.districts.usecase.GetDistrictsUseCase;
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.AddStudentUseCase;
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.StoreAvatarImageUseCase;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentViewModel_Factory implements Factory<AddStudentViewModel> {
  private final Provider<AddStudentUseCase> addStudentUseCaseProvider;

  private final Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  /**
   * Keeps the providers unresolved, so the use cases, preferences and language cache are looked up
   * only when a view model is requested.
   */
  public AddStudentViewModel_Factory(Provider<AddStudentUseCase> addStudentUseCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.addStudentUseCaseProvider = addStudentUseCaseProvider;
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.storeAvatarImageUseCaseProvider = storeAvatarImageUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  /**
   * Builds a fresh view model on every call and asks each provider for its value at that moment.
   * The arguments are positional, but each has a distinct type, so a reordering that mismatches
   * the constructor fails to compile instead of miswiring.
   */
  @Override
  public AddStudentViewModel get() {
    return new AddStudentViewModel(addStudentUseCaseProvider.get(), getDistrictsUseCaseProvider.get(), getProfileUseCaseProvider.get(), storeAvatarImageUseCaseProvider.get(), preferenceProvider.get(), multiLanguageCacheProvider.get());
  }

  /**
   * Static helper that returns a new factory over the given providers, passed in constructor
   * order.
   */
  public static AddStudentViewModel_Factory create(
      Provider<AddStudentUseCase> addStudentUseCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new AddStudentViewModel_Factory(addStudentUseCaseProvider, getDistrictsUseCaseProvider, getProfileUseCaseProvider, storeAvatarImageUseCaseProvider, preferenceProvider, multiLanguageCacheProvider);
  }
}
