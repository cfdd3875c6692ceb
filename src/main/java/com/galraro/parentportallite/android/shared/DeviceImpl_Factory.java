/*
 * Produces DeviceImpl instances for Dagger from a provided Context, constructing a new one on each
 * get() call. The static create method wraps the constructor and takes the same single provider
 * argument.
 */
package com.galraro.parentportallite.android.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceImpl_Factory implements Factory<DeviceImpl> {
  private final Provider<Context> contextProvider;

  public DeviceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceImpl get() {
    return new DeviceImpl(contextProvider.get());
  }

  public static DeviceImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceImpl_Factory(contextProvider);
  }
}
