/*
 * Supplies the FileMultiLanguagesManager that CommonModule builds to Dagger. Both get() and the
 * static proxy call the module's provide method and check its result with
 * Preconditions.checkNotNull, so a null return becomes a NullPointerException with the given
 * message instead of a null dependency.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.FileMultiLanguagesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideFileMultiLanguagesManagerFactory implements Factory<FileMultiLanguagesManager> {
  private final CommonModule module;

  public CommonModule_ProvideFileMultiLanguagesManagerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public FileMultiLanguagesManager get() {
    // No instance is kept here, so each get() calls the module method again and returns whatever
    // it hands back.
    return Preconditions.checkNotNull(
        module.provideFileMultiLanguagesManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvideFileMultiLanguagesManagerFactory create(CommonModule module) {
    return new CommonModule_ProvideFileMultiLanguagesManagerFactory(module);
  }

  /**
   * Gives callers that already hold a module the same null-checked value without building a
   * factory first.
   */
  public static FileMultiLanguagesManager proxyProvideFileMultiLanguagesManager(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFileMultiLanguagesManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
