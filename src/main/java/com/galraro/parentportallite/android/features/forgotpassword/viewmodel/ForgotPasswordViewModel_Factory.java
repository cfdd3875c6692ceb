/*
 * Builds ForgotPasswordViewModel for Dagger. The factory keeps a provider of
 * ForgotPasswordUserCase, and each get asks that provider for a use case and passes it into a
 * newly constructed view model.
 */
package com.galraro.parentportallite.android.features.forgotpassword.viewmodel;

import com.galraro.parentportallite.android.features.forgotpassword.usercase.ForgotPasswordUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider) {
    this.forgotPasswordUserCaseProvider = forgotPasswordUserCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The provider is queried on every call, so whether two view models share one use case depends
    // on that provider's binding.
    return new ForgotPasswordViewModel(forgotPasswordUserCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUserCaseProvider);
  }
}
