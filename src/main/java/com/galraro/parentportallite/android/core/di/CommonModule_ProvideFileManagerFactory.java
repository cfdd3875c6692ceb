/*
 * Supplies a FileManager from CommonModule.provideFileManager, which takes no arguments, so the
 * factory holds only the module.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final CommonModule module;

  public CommonModule_ProvideFileManagerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public FileManager get() {
    // Each get() calls the module method again; a null return raises a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideFileManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvideFileManagerFactory create(CommonModule module) {
    return new CommonModule_ProvideFileManagerFactory(module);
  }

  public static FileManager proxyProvideFileManager(CommonModule instance) {
    // Static route for a module instance the caller already holds, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideFileManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
