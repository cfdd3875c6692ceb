/*
 * Produces StoreLanguagesUseCase objects wired to a FileMultiLanguagesManager obtained from the
 * stored Provider at each get().
 */
package com.galraro.parentportallite.android.features.multilanguages.usercase;

import com.galraro.parentportallite.android.shared.FileMultiLanguagesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLanguagesUseCase_Factory implements Factory<StoreLanguagesUseCase> {
  private final Provider<FileMultiLanguagesManager> fileManagerProvider;

  public StoreLanguagesUseCase_Factory(Provider<FileMultiLanguagesManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public StoreLanguagesUseCase get() {
    // The manager is fetched per call, and the factory itself keeps no manager, so whether callers
    // share one depends only on the provider's binding.
    return new StoreLanguagesUseCase(fileManagerProvider.get());
  }

  public static StoreLanguagesUseCase_Factory create(
      Provider<FileMultiLanguagesManager> fileManagerProvider) {
    return new StoreLanguagesUseCase_Factory(fileManagerProvider);
  }
}
