/*
 * Fills the navigator field of an existing RouteActivity. injectMembers resolves a Navigator from
 * the provider and writes it straight into the field, so the field cannot be private.
 */
package com.galraro.parentportallite.android.core.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final Provider<Navigator> navigatorProvider;

  public RouteActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteActivity> create(Provider<Navigator> navigatorProvider) {
    return new RouteActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RouteActivity instance) {
    // The Navigator is resolved on each injection, so injecting two activities asks the provider
    // twice.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field without touching the provider, for callers that already hold a Navigator.
   */
  public static void injectNavigator(RouteActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
