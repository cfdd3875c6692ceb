/*
 * Supplies TenantListCache objects through one shared factory, since the cache needs no
 * dependencies; create() hands back that single instance, while each get() still builds a new
 * cache.
 */
package com.galraro.parentportallite.android.features.home.entity;

import dagger.internal.Factory;

public final class TenantListCache_Factory implements Factory<TenantListCache> {
  private static final TenantListCache_Factory INSTANCE = new TenantListCache_Factory();

  @Override
  public TenantListCache get() {
    return new TenantListCache();
  }

  public static TenantListCache_Factory create() {
    return INSTANCE;
  }
}
