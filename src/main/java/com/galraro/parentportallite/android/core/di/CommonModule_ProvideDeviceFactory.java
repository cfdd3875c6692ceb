/*
 * Supplies a Device from CommonModule.provideDevice, which takes no arguments, so the module
 * instance is the factory's only state.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.shared.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideDeviceFactory implements Factory<Device> {
  private final CommonModule module;

  public CommonModule_ProvideDeviceFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Device get() {
    // Every get() calls the module method again; null is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvideDeviceFactory create(CommonModule module) {
    return new CommonModule_ProvideDeviceFactory(module);
  }

  public static Device proxyProvideDevice(CommonModule instance) {
    // Same call on a caller-supplied module.
    return Preconditions.checkNotNull(
        instance.provideDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
