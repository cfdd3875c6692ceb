/*
 * Returns a new MultiLanguageListAdapter on each get(), with no dependencies to resolve.
 */
package com.galraro.parentportallite.android.features.districts.adapter;

import dagger.internal.Factory;

public final class MultiLanguageListAdapter_Factory implements Factory<MultiLanguageListAdapter> {
  /**
   * One shared factory suffices because it holds no state.
   */
  private static final MultiLanguageListAdapter_Factory INSTANCE = new MultiLanguageListAdapter_Factory();

  @Override
  public MultiLanguageListAdapter get() {
    return new MultiLanguageListAdapter();
  }

  public static MultiLanguageListAdapter_Factory create() {
    return INSTANCE;
  }
}
