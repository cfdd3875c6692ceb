/*
 * Resolves an external identity provider through a chain of Either steps that stops at the first
 * Failure. It fetches the environment config for the email and scope and stores it. It then
 * exchanges the client id, the client secret from preferences and the grant type for a client
 * credential token. Finally it sends that token as a bearer header to request the provider for the
 * given alias.
 */
package com.galraro.parentportallite.android.features.externalprovider.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.entity.IdentityProvider
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.features.login.service.GetExternalIdentifyProviderUseCaseParams
import com.galraro.parentportallite.android.features.login.service.GetKeycloakClientCredentialParams
import com.galraro.parentportallite.android.features.login.service.IdentityProviderParams
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class GetExternalProviderUseCase @Inject constructor(
    private val authenDataSource: AuthenDataSource,
    private val authenRepository: AuthenRepository,
    private val preference: Preference
) : JobUseCase<IdentityProvider, GetExternalIdentifyProviderUseCaseParams>() {
    override suspend fun run(params: GetExternalIdentifyProviderUseCaseParams): Either<Failure, IdentityProvider> {
        // The result of storing the config feeds the rest of the chain, not the fetched config, so
        // a failed store also ends it.
        val getEnvConfigResult = authenDataSource.envConfig(params.email, params.scope)
            .flatMap {
                authenRepository.storeEnvConfig(it)
            }
        // The secret is read from preferences after storeEnvConfig has run, and it is written onto
        // params even when that step failed.
        params.clientSecret = preference.keycloakClientSecret
        return getEnvConfigResult.flatMap {
            val keyCloakCredentialParams = GetKeycloakClientCredentialParams(
                params.clientId,
                params.clientSecret,
                params.grantType
            )
            authenDataSource.getKeycloakClientCredential(keyCloakCredentialParams)
        }.flatMap {
            // A null token gives the header "Bearer " with nothing after it, rather than a Failure
            // at this step.
            val accessToken = "Bearer ${it.accessToken.orEmpty()}"
            val identityParams =
                IdentityProviderParams(params.clientId, params.alias, accessToken)
            authenRepository.getExternalIdentityProvider(identityParams)
        }
    }
}
