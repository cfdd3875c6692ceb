/*
 * Supplies a Realm by calling provideRealm on the CommonModule it holds. create() builds the
 * factory, and the static proxy serves callers that have only the module.
 */
package com.galraro.parentportallite.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.Realm;

/**
 * Factory for the default Realm. It needs nothing but the module itself.
 */
public final class CommonModule_ProvideRealmFactory implements Factory<Realm> {
  private final CommonModule module;

  public CommonModule_ProvideRealmFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    // Called anew on each get() with no caching here, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonModule_ProvideRealmFactory create(CommonModule module) {
    return new CommonModule_ProvideRealmFactory(module);
  }

  public static Realm proxyProvideRealm(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
