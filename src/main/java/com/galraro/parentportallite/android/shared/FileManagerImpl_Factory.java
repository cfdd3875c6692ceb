/*
 * Produces FileManagerImpl instances from a Context supplied by the injected provider. Each get()
 * call constructs a new object, and create is a static shortcut for the constructor.
 */
package com.galraro.parentportallite.android.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Context> contextProvider;

  public FileManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerImpl get() {
    return new FileManagerImpl(contextProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FileManagerImpl_Factory(contextProvider);
  }
}
