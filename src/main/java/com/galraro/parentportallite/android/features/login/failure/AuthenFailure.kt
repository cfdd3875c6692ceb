/*
 * Defines the login feature's failure kinds as nested subclasses of Failure.FeatureFailure, so
 * that methods returning Either<Failure, T> can report which authentication step went wrong.
 */
package com.galraro.parentportallite.android.features.login.failure

import com.galraro.parentportallite.android.core.exception.Failure

/**
 * The outer class holds no state and only groups the kinds by name. None of the nested classes has
 * fields, so callers tell failures apart by their type, for example with `is`.
 */
class AuthenFailure {
    class EnvironmentNotFound : Failure.FeatureFailure()
    class NoCacheUsername : Failure.FeatureFailure()
    class LoginFailed : Failure.FeatureFailure()
    class GetCredentialFailed : Failure.FeatureFailure()
    class SendVerificationEmailFailed : Failure.FeatureFailure()
    class VersionCheckingFailure : Failure.FeatureFailure()
    class EmailNotConfirmed : Failure.FeatureFailure()
    class AccountNotYetVerified : Failure.FeatureFailure()
    class EmailInvalid : Failure.FeatureFailure()
    class AccountLocked : Failure.FeatureFailure()
    class JwtTokenNotFound : Failure.FeatureFailure()
    class UserNotAuthorized : Failure.FeatureFailure()
    class IdentifyProviderFailure : Failure.FeatureFailure()
    class AuthenticationTokenFailure : Failure.FeatureFailure()
    class LogOutSamlSessionFailed : Failure.FeatureFailure()
    class VerifyCredentialFailed : Failure.FeatureFailure()
}
