/*
 * Creates CommonNetworkRepository objects from providers for a bus-location service, the common
 * service and stored preferences. Nothing is resolved when the factory is built; each get() call
 * asks all three providers and passes the results to a new repository.
 */
package com.galraro.parentportallite.android.features.home.service;

import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusService;
import com.galraro.parentportallite.android.shared.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonNetworkRepository_Factory implements Factory<CommonNetworkRepository> {
  private final Provider<WhereMyBusService> whereMyBusServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<Preference> preferenceProvider;

  public CommonNetworkRepository_Factory(Provider<WhereMyBusService> whereMyBusServiceProvider,
      Provider<CommonService> commonServiceProvider, Provider<Preference> preferenceProvider) {
    this.whereMyBusServiceProvider = whereMyBusServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CommonNetworkRepository get() {
    // Argument order follows the repository constructor: bus service, then common service, then
    // preferences; swapping two of these providers would not compile, because their types differ.
    return new CommonNetworkRepository(whereMyBusServiceProvider.get(), commonServiceProvider.get(), preferenceProvider.get());
  }

  public static CommonNetworkRepository_Factory create(
      Provider<WhereMyBusService> whereMyBusServiceProvider,
      Provider<CommonService> commonServiceProvider, Provider<Preference> preferenceProvider) {
    return new CommonNetworkRepository_Factory(whereMyBusServiceProvider, commonServiceProvider, preferenceProvider);
  }
}
