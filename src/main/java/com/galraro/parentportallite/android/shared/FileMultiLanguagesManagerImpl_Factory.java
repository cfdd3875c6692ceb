/*
 * Produces FileMultiLanguagesManagerImpl instances from a Context supplied by the injected
 * provider. The Context is resolved when get() runs, so each call builds a fresh manager. The
 * static create method is an equivalent way to build the factory.
 */
package com.galraro.parentportallite.android.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileMultiLanguagesManagerImpl_Factory implements Factory<FileMultiLanguagesManagerImpl> {
  private final Provider<Context> contextProvider;

  public FileMultiLanguagesManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileMultiLanguagesManagerImpl get() {
    return new FileMultiLanguagesManagerImpl(contextProvider.get());
  }

  public static FileMultiLanguagesManagerImpl_Factory create(
      Provider<Context> contextProvider) {
    return new FileMultiLanguagesManagerImpl_Factory(contextProvider);
  }
}
