/*
 * Turns an authentication token from the repository into a stored login credential, then
 * subscribes the device to messaging. The access token is decoded to read its email and expiry,
 * and verifyCredential checks it for the client role. Only then is it handed to
 * storeLoginCredential with fixed login settings. The messaging subscription and the saving of its
 * result run after a successful store, but their outcome is not part of what run returns.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.auth0.android.jwt.Claim
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.failure.AuthenFailure
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.features.login.service.AuthenticationTokenParams
import com.galraro.parentportallite.android.features.login.service.LoginParams
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class GetAuthenticationTokenThenLoginUseCase @Inject constructor(
    private val authenRepository: AuthenRepository
) : JobUseCase<Credential, AuthenticationTokenParams>() {

    override suspend fun run(params: AuthenticationTokenParams): Either<Failure, Credential> {

        val either = authenRepository.getAuthenticationToken(params)

        // Any repository failure is replaced by AuthenticationTokenFailure, so callers cannot tell
        // it apart from a malformed or email-less token.
        return when (either) {
            is Either.Left -> {
                return Either.Left(AuthenFailure.AuthenticationTokenFailure())
            }

            is Either.Right -> {

                val authenticationToken = either.b

                // Get Authorization JWT Token
                // Keycloak Mappers are setup to output "email" to JWT tokens
                val jwt: JWT
                val email: String
                // A missing email claim or a non-string value is turned into a
                // NullPointerException, so both end in the same failure as a malformed token.
                try {
                    jwt = JWT(authenticationToken.accessToken)

                    val emailClaim: Claim = jwt.claims["email"] ?: throw NullPointerException()

                    email = emailClaim.asString() ?: throw NullPointerException()
                } catch (exception: NullPointerException){
                    return Either.Left(AuthenFailure.AuthenticationTokenFailure())
                } catch (exception: DecodeException){
                    // JWT Not Valid
                    return Either.Left(AuthenFailure.AuthenticationTokenFailure())
                }

                val loginParams = LoginParams.empty().apply {
                    this.email = email
                    this.scope = "Parent Portal Lite"
                    this.authTokenType = "Full access"
                    this.isRemember = true
                }

                // expiresAt is the JWT exp time in epoch milliseconds, or null when the token has
                // no exp claim. The refresh token is copied from the repository response as is.
                val credential = Credential(
                    tokenType = "Bearer",
                    statusCode = null,
                    accessToken = authenticationToken.accessToken,
                    refreshToken = authenticationToken.refreshToken,
                    expiresAt = jwt.expiresAt?.time,
                    personId = String.empty(),
                    errorMessage = ""
                )

                // The credential is stored only if verification passes. This chain's value, either
                // the store result or the first failure, is what run returns.
                verifyCredential(credential).flatMap {
                    authenRepository.storeLoginCredential(
                        params = loginParams,
                        credential = credential,
                        credentialIssueSource = "SAML"
                    )
                }.also {
                    // This runs only when storing succeeded. The subscription and
                    // storeSubscriptionResult outcomes are dropped, because also returns the store
                    // result unchanged.
                    it.flatMap {
                        val subscriptionParams = MessagingSubscriptionUseCaseParam(
                            deviceUUID = params.deviceUUID,
                            email = email
                        )
                        authenRepository.messagingSubscriptions(subscriptionParams)
                            .flatMap { subscribedResult ->
                                authenRepository.storeSubscriptionResult(subscribedResult)
                            }
                    }
                }
            }
        }
    }

    /**
     * Walks resource_access, then the parent-portal-lite entry, then its roles list. For example,
     * roles ["client-user"] gives Right. A missing claim, entry, list or role, or a null access
     * token, gives VerifyCredentialFailed.
     */
    private fun verifyCredential(credential: Credential): Either<Failure, Credential> {
        val resourceAccess = credential.accessToken?.let {
            getResourceAccess(
                jwtToken = it,
                resourceName = "parent-portal-lite"
            )
        }
        // A roles value that is not a list becomes null here instead of throwing.
        val resources = (resourceAccess?.get("roles") as? List<*>)

        return if (resources?.contains("client-user") == true) {
            Either.Right(credential)
        } else {
            Either.Left(AuthenFailure.VerifyCredentialFailed())
        }
    }

    /**
     * Decodes the token a second time and returns the named resource's map. It returns null when
     * the claim is absent or not an object, when the entry is not a map, or when decoding fails.
     */
    private fun getResourceAccess(jwtToken: String, resourceName: String): Map<*, *>? {
        return try {
            val decoded = JWT(jwtToken)

            val resourceAccess = decoded.getClaim("resource_access").asObject(Map::class.java)
                ?: throw NullPointerException()

            return resourceAccess[resourceName] as? Map<*, *>

        } catch (exception: NullPointerException) {
            null
        } catch (exception: DecodeException) {
            null
        }
    }
}
