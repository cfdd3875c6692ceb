/*
 * Builds a LoginViewModel for Dagger from thirteen providers, one per constructor argument. The
 * constructor and the static create method only store the providers, so no dependency is resolved
 * at that point. Each call to get asks every provider for a value, in the order the LoginViewModel
 * constructor takes them, and passes the results straight into a new view model. The factory holds
 * no state beyond its final provider fields. Whether two view models share a dependency depends on
 * how that dependency's provider is scoped, not on anything in this class.
 */
package com.galraro.parentportallite.android.features.login.viewmodel;

import com.galraro.parentportallite.android.features.home.usecase.GetEnvConfigCase;
import com.galraro.parentportallite.android.features.login.usecase.AuthorizeThenUnSubscriptionUseCase;
import com.galraro.parentportallite.android.features.login.usecase.GetAuthenticationTokenThenLoginUseCase;
import com.galraro.parentportallite.android.features.login.usecase.GetLanguagesUserCase;
import com.galraro.parentportallite.android.features.login.usecase.LoginUseCase;
import com.galraro.parentportallite.android.features.login.usecase.ShowCacheUseNameUseCase;
import com.galraro.parentportallite.android.features.login.usecase.VerifyEmailUserCase;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.shared.AppToken;
import com.galraro.parentportallite.android.shared.Device;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.TurnOffNotificationService;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are kept rather than their values, so each dependency is looked up again on every
   * get call instead of once when the factory is built.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider;

  private final Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider;

  private final Provider<ShowCacheUseNameUseCase> showCacheUseNameUserCaseProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<AuthorizeThenUnSubscriptionUseCase> authorizeThenUnSubscriptionUseCaseProvider;

  private final Provider<TurnOffNotificationService> turnOffNotificationServiceProvider;

  private final Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AppToken> appTokenProvider;

  /**
   * Like the other providers, this one is queried once per get call, so each view model receives
   * whatever Realm the binding supplies at that moment; the factory itself never closes it.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<GetEnvConfigCase> getEnvConfigCaseProvider;

  /**
   * The providers are assigned without null checks, so a null provider only shows up as a
   * NullPointerException when get is first called.
   */
  public LoginViewModel_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider,
      Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider,
      Provider<ShowCacheUseNameUseCase> showCacheUseNameUserCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<AuthorizeThenUnSubscriptionUseCase> authorizeThenUnSubscriptionUseCaseProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<Device> deviceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<Realm> realmProvider,
      Provider<GetEnvConfigCase> getEnvConfigCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getLanguagesUserCaseProvider = getLanguagesUserCaseProvider;
    this.verifyEmailUserCaseProvider = verifyEmailUserCaseProvider;
    this.showCacheUseNameUserCaseProvider = showCacheUseNameUserCaseProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.authorizeThenUnSubscriptionUseCaseProvider = authorizeThenUnSubscriptionUseCaseProvider;
    this.turnOffNotificationServiceProvider = turnOffNotificationServiceProvider;
    this.getAuthenticationTokenThenLoginUseCaseProvider = getAuthenticationTokenThenLoginUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.deviceProvider = deviceProvider;
    this.appTokenProvider = appTokenProvider;
    this.realmProvider = realmProvider;
    this.getEnvConfigCaseProvider = getEnvConfigCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates the arguments left to right, so loginUseCaseProvider is queried first and
    // getEnvConfigCaseProvider last. If any provider throws, the providers after it are not called
    // and no view model is built. Because new runs on every call, two get calls return two
    // distinct LoginViewModel objects, even when every dependency is a shared instance.
    return new LoginViewModel(loginUseCaseProvider.get(), getLanguagesUserCaseProvider.get(), verifyEmailUserCaseProvider.get(), showCacheUseNameUserCaseProvider.get(), multiLanguageCacheProvider.get(), authorizeThenUnSubscriptionUseCaseProvider.get(), turnOffNotificationServiceProvider.get(), getAuthenticationTokenThenLoginUseCaseProvider.get(), preferenceProvider.get(), deviceProvider.get(), appTokenProvider.get(), realmProvider.get(), getEnvConfigCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor: it takes the same thirteen providers in the
   * same order and returns a fresh factory.
   */
  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider,
      Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider,
      Provider<ShowCacheUseNameUseCase> showCacheUseNameUserCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<AuthorizeThenUnSubscriptionUseCase> authorizeThenUnSubscriptionUseCaseProvider,
      Provider<TurnOffNotificationService> turnOffNotificationServiceProvider,
      Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider,
      Provider<Preference> preferenceProvider, Provider<Device> deviceProvider,
      Provider<AppToken> appTokenProvider, Provider<Realm> realmProvider,
      Provider<GetEnvConfigCase> getEnvConfigCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, getLanguagesUserCaseProvider, verifyEmailUserCaseProvider, showCacheUseNameUserCaseProvider, multiLanguageCacheProvider, authorizeThenUnSubscriptionUseCaseProvider, turnOffNotificationServiceProvider, getAuthenticationTokenThenLoginUseCaseProvider, preferenceProvider, deviceProvider, appTokenProvider, realmProvider, getEnvConfigCaseProvider);
  }
}
