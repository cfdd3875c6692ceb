/*
 * Resolves the environment for an email, picks the base endpoint for the chosen reset flow, then
 * asks the data source to send the reset request. The steps are chained with flatMap, so a failed
 * environment lookup skips the request. While scanning gateways, the code also stores the Keycloak
 * client secret in Preference, and the Keycloak request reads it afterwards, so this loop must run
 * before that call.
 */
package com.galraro.parentportallite.android.features.forgotpassword.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordDataSource
import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordParams
import com.galraro.parentportallite.android.features.login.entity.Gateway
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.fold
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class ForgotPasswordUserCase @Inject constructor(
    private val forgotPasswordDataSource: ForgotPasswordDataSource,
    private val authenRepository: AuthenRepository,
    private val preference: Preference
) :
    JobUseCase<String, ForgotPasswordParams>() {

    override suspend fun run(params: ForgotPasswordParams): Either<Failure, String> {
        return authenRepository.envConfig(params.email, params.scope)
            .flatMap {
                var envEndPoint = String.empty()
                val gateways = ArrayList<Gateway>()
                // Account gateways are added before common ones, and later matches overwrite
                // earlier ones, so a common gateway with the same app name wins.
                gateways.addAll(it.gateways.orEmpty())
                gateways.addAll(it.commonGateways.orEmpty())

                // Example: with Parent Portal Lite at endpoint A and Keycloak at endpoint B,
                // enableKeycloak true yields B and false yields A. If no gateway matches,
                // envEndPoint stays empty and the request is still sent.
                gateways.forEach { gateway ->
                    when (gateway.appName) {
                        "Parent Portal Lite", "Default", "*" ->
                            preference.keycloakClientSecret = gateway.keycloakClientSecret
                    }

                    when {
                        params.enableKeycloak -> {
                            when (gateway.appName) {
                                "Keycloak" -> envEndPoint = gateway.endpoint
                            }
                        }
                        else -> when (gateway.appName) {
                            "Parent Portal Lite" -> envEndPoint = gateway.endpoint
                        }
                    }
                }

                Either.Right(envEndPoint)
            }.flatMap {
                when {
                    params.enableKeycloak -> {
                        // The Keycloak path changes the caller's params object instead of building
                        // a new one.
                        params.envEndPoint = it
                        forgotPasswordDataSource.forgotPasswordKeycloak(params)
                    }
                    else -> forgotPasswordDataSource.forgotPassword(ForgotPasswordLiveParams(params.email, it))
                }
            }.fold({
                // Only connectivity problems are reported; any other failure is treated as success
                when (it) {
                    is Failure.NetworkConnection -> Either.Left(it)
                    else -> Either.Right("")
                }
            }, {
                // Successful results pass through unchanged; the repository returns an empty
                // string here.
                Either.Right(it)
            })
    }
}
