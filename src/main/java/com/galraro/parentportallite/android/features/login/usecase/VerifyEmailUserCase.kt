/*
 * Sends a verification email to the given address along one of two paths chosen by the build
 * preference. The Keycloak path fetches and stores the environment config before asking the data
 * source to send a Keycloak email. The legacy path fetches a client credential, stores it for
 * these params, then sends the email using the stored result. In both paths each step runs only
 * after the previous one returned Right.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.features.login.service.ClientCredentialParams
import com.galraro.parentportallite.android.features.login.service.VerificationEmailParams
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.functional.flatMap
import javax.inject.Inject

class VerifyEmailUserCase @Inject constructor(
    private val authenDataSource: AuthenDataSource,
    private val authenRepository: AuthenRepository,
    private val preference: Preference
) :
    JobUseCase<Unit, ClientCredentialParams>() {

    override suspend fun run(params: ClientCredentialParams) =
        if (preference.isBuildForKeycloak()) {
            // Config calls go through the concrete AuthenRepository, while the email itself is
            // sent through the AuthenDataSource interface.
            authenRepository.envConfig(params.email, params.scope).flatMap {
                authenRepository.storeEnvConfig(it)
            }.flatMap {
                authenDataSource.sendKeycloakVerificationEmail(params.email, "parent-portal-lite")
            }

        } else {
            val verificationParam = VerificationEmailParams(params.email)
            authenDataSource.getClientCredential(params).flatMap { credential->
                authenDataSource.storeVerifyCredential(params, credential)

            }.flatMap {
                authenDataSource.sendVerificationEmail(
                    params.scope,
                    it,
                    verificationParam
                )

            }

        }

}
