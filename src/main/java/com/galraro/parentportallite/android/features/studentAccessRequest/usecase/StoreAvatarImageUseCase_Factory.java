/*
 * Creates StoreAvatarImageUseCase objects: each get() asks the held provider for a FileManager and
 * passes it to a new use case. Unlike the sibling use-case factories, this one depends on
 * FileManager rather than a StudentDataSource.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase;

import com.galraro.parentportallite.android.shared.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAvatarImageUseCase_Factory implements Factory<StoreAvatarImageUseCase> {
  private final Provider<FileManager> fileManagerProvider;

  public StoreAvatarImageUseCase_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public StoreAvatarImageUseCase get() {
    return new StoreAvatarImageUseCase(fileManagerProvider.get());
  }

  public static StoreAvatarImageUseCase_Factory create(
      Provider<FileManager> fileManagerProvider) {
    return new StoreAvatarImageUseCase_Factory(fileManagerProvider);
  }
}
