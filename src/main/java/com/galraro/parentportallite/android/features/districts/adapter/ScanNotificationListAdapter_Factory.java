/*
 * Produces ScanNotificationListAdapter objects, a new one on every get() call, with nothing
 * injected.
 */
package com.galraro.parentportallite.android.features.districts.adapter;

import dagger.internal.Factory;

public final class ScanNotificationListAdapter_Factory implements Factory<ScanNotificationListAdapter> {
  /**
   * The factory carries no fields, so create() can hand back this single instance.
   */
  private static final ScanNotificationListAdapter_Factory INSTANCE = new ScanNotificationListAdapter_Factory();

  @Override
  public ScanNotificationListAdapter get() {
    return new ScanNotificationListAdapter();
  }

  public static ScanNotificationListAdapter_Factory create() {
    return INSTANCE;
  }
}
