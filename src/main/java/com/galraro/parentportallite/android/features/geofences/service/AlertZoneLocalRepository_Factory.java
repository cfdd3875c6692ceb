/*
 * Supplies AlertZoneLocalRepository instances through Dagger; the repository needs no
 * dependencies, so one stateless factory serves all callers.
 */
package com.galraro.parentportallite.android.features.geofences.service;

import dagger.internal.Factory;

public final class AlertZoneLocalRepository_Factory implements Factory<AlertZoneLocalRepository> {
  private static final AlertZoneLocalRepository_Factory INSTANCE = new AlertZoneLocalRepository_Factory();

  @Override
  public AlertZoneLocalRepository get() {
    return new AlertZoneLocalRepository();
  }

  public static AlertZoneLocalRepository_Factory create() {
    // Every call returns the same INSTANCE, while get still builds a new repository each time.
    return INSTANCE;
  }
}
