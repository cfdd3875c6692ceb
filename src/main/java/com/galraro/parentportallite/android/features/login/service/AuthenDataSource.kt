/*
 * Defines the login data operations. Each returns Either<Failure, T> rather than throwing, so
 * callers branch on the Left failure or the Right value. Some methods are remote requests, such as
 * login, envConfig, the token calls and the subscriptions. Others read or write local state, such
 * as the cached username, the stored environment, the stored credential and the local profile. The
 * store methods take the results of the remote ones: storeLoginCredential takes the LoginParams
 * and Credential that login or signInKeycloak produce.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.login.entity.AuthenticationTokenEntity
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.entity.IdentityProvider
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.entity.UserEnv
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCaseParam
import com.galraro.parentportallite.android.features.notification.service.NotificationSubscriptionParams
import com.galraro.parentportallite.android.shared.functional.Either

interface AuthenDataSource {

    fun login(params: LoginParams): Either<Failure, Credential>

    fun sendVerificationEmail(
        scope: String,
        authen: String,
        email: VerificationEmailParams
    ): Either<Failure, Unit>

    fun getCacheUsername(): Either<Failure, String>

    fun envConfig(
        email: String,
        scope: String
    ): Either<Failure, UserEnv>

    fun storeEnvConfig(userEnv: UserEnv): Either<Failure, Unit>

    /**
     * credentialIssueSource defaults to String.empty() when not given. The stored Credential is
     * returned so callers can chain the next step on the Right value.
     */
    fun storeLoginCredential(
        params: LoginParams,
        credential: Credential,
        credentialIssueSource: String = String.empty()
    ): Either<Failure, Credential>

    fun getClientCredential(
        params: ClientCredentialParams
    ): Either<Failure, Credential>

    fun getFileLanguages(
        params: String
    ): Either<Failure, String>

    fun getRemoteProfile(): Either<Failure, Profile>

    fun getLocalProfile(email: String): Either<Failure, Profile>

    fun getVersionChecking(params: VersionCheckingParams): Either<Failure, VersionCheckingEntity>

    fun signInKeycloak(
        params: LoginParams
    ): Either<Failure, Credential>

    fun getKeycloakClientCredential(
        params: GetKeycloakClientCredentialParams
    ): Either<Failure, Credential>

    /**
     * Here clientId is required, although AuthenAPI.sendKeycloakVerificationEmail gives its own
     * clientId a default.
     */
    fun sendKeycloakVerificationEmail(
        email: String,
        clientId: String
    ): Either<Failure, Unit>

    fun getExternalIdentityProvider(
        params: IdentityProviderParams
    ): Either<Failure, IdentityProvider>

    fun getAuthenticationToken(
        params: AuthenticationTokenParams
    ): Either<Failure, AuthenticationTokenEntity>

    /**
     * Unlike storeLoginCredential, this returns a String rather than the Credential.
     */
    fun storeVerifyCredential(
        params: ClientCredentialParams,
        credential: Credential
    ): Either<Failure, String>

    fun logOutSamlSession(
        params: LogOutSamlSessionParams
    ): Either<Failure, Unit>

    /**
     * Records only whether a messaging subscription finished, as a Boolean.
     */
    fun storeSubscriptionResult(isComplete: Boolean): Either<Failure, Unit>

    fun messagingSubscriptions(
        param: MessagingSubscriptionUseCaseParam
    ): Either<Failure, Boolean>

    fun messagingUnSubscriptions(
        body: NotificationSubscriptionParams
    ): Either<Failure, Boolean>

    /**
     * This overload adds an explicit authorization value. The other overload takes none, so
     * whatever authorization it uses comes from the implementation.
     */
    fun messagingUnSubscriptions(
        authorization: String,
        body: NotificationSubscriptionParams
    ): Either<Failure, Boolean>
}
