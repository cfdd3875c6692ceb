/*
 * Stateless factory for TenantSettingUtils: create() always returns the one shared INSTANCE, while
 * each get() constructs a new TenantSettingUtils with no arguments.
 */
package com.galraro.parentportallite.android.shared.tenantSetting;

import dagger.internal.Factory;

public final class TenantSettingUtils_Factory implements Factory<TenantSettingUtils> {
  private static final TenantSettingUtils_Factory INSTANCE = new TenantSettingUtils_Factory();

  @Override
  public TenantSettingUtils get() {
    return new TenantSettingUtils();
  }

  public static TenantSettingUtils_Factory create() {
    return INSTANCE;
  }
}
