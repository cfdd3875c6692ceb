/*
 * Logs a user in by chaining repository calls: fetch and store the environment config, sign in
 * through Keycloak or the legacy path, check the Keycloak token's roles, then store the
 * credential. Each flatMap step runs only when the previous one returned Right, so the first Left
 * becomes the result. A stored credential then triggers a messaging subscription whose outcome is
 * logged and stored but never returned.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.failure.AuthenFailure
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.LoginParams
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap
import javax.inject.Inject

class LoginUseCase @Inject
internal constructor(
    private val authenRepository: AuthenDataSource,
    private val analytics: Analytics
) : JobUseCase<Credential, LoginParams>() {

    override suspend fun run(params: LoginParams): Either<Failure, Credential> =
        authenRepository.envConfig(params.email, params.scope).flatMap {
            authenRepository.storeEnvConfig(it)
        }.flatMap {
            if (params.enableKeycloak) authenRepository.signInKeycloak(params) else authenRepository.login(params)

        }.flatMap {
            // Only Keycloak credentials have their roles checked; legacy ones pass through
            // unchanged.
            if (params.enableKeycloak) it.verifyCredential() else Either.Right(it)
        }.flatMap {
            authenRepository.storeLoginCredential(params, it, if (params.enableKeycloak) "keycloak" else "legacy")
        }.also {
            it.flatMap {
                val subParam = MessagingSubscriptionUseCaseParam(params.deviceUUID, params.email)
                authenRepository.messagingSubscriptions(subParam).flatMap {subRet ->
                    analytics.logSubscription(if (subRet) "result_success" else "result_failure")
                    authenRepository.storeSubscriptionResult(subRet)

                }
            }
        }

    // Only tokens granting the client role on this app's resource are accepted.
    private fun Credential.verifyCredential(): Either<Failure, Credential> {
        val token = accessToken
        val roles = if (token != null)
            getResourceAccess(token, "parent-portal-lite")?.get(JWT_PAYLOAD_RESOURCE_ACCESS_ROLES) else null
        // A null token, no entry for this client, or roles that are not a list all fail; e.g.
        // resource_access {"parent-portal-lite": {"roles": ["client-user"]}} passes.
        return if (roles is List<*>) {
            if (roles.contains("client-user")) Either.Right(this)
            else Either.Left(AuthenFailure.VerifyCredentialFailed())
        } else Either.Left(AuthenFailure.VerifyCredentialFailed())

    }

    // Yields null when the claim or the entry is absent or not a map, or when the token cannot be
    // decoded.
    private fun getResourceAccess(jwtToken: String, key: String): Map<String, Any>? {
        try {
            val jwt = JWT(jwtToken)
            val accessList: Map<String, Any>? =
                    jwt.getClaim(JWT_PAYLOAD_RESOURCE_ACCESS).asObject(Map::class.java) as? Map<String, Any>

            return accessList?.get(key) as? Map<String, Any>
        } catch (ex: NullPointerException) {
            return null

        } catch (ex: DecodeException) {
            return null

        }
    }

    companion object {
        const val JWT_PAYLOAD_RESOURCE_ACCESS = "resource_access"
        const val JWT_PAYLOAD_RESOURCE_ACCESS_ROLES = "roles"
    }


}
