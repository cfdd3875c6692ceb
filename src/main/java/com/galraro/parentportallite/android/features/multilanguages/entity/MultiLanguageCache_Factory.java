/*
 * Hands out MultiLanguageCache objects through Dagger's Factory interface, using one shared
 * factory object.
 */
package com.galraro.parentportallite.android.features.multilanguages.entity;

import dagger.internal.Factory;

public final class MultiLanguageCache_Factory implements Factory<MultiLanguageCache> {
  private static final MultiLanguageCache_Factory INSTANCE = new MultiLanguageCache_Factory();

  @Override
  public MultiLanguageCache get() {
    // Each call builds a new cache, so callers never share one through this factory.
    return new MultiLanguageCache();
  }

  public static MultiLanguageCache_Factory create() {
    return INSTANCE;
  }
}
