/*
 * Runs the registration flow as a background job. It splits one RegistrationParams into a
 * client-credential request and a registration body, then chains five repository calls with
 * Either.flatMap. Each step runs only when the previous one returned a Right, and the first Left
 * stops the chain and becomes the result.
 */
package com.galraro.parentportallite.android.features.registration.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.registration.entity.RegistrationEntity
import com.galraro.parentportallite.android.features.registration.service.RegistrationDataSource
import com.galraro.parentportallite.android.features.registration.service.RegistrationParams
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap
import javax.inject.Inject

class RegistrationUserCase @Inject constructor(
    private val registrationRepository: RegistrationDataSource
) :
    JobUseCase<RegistrationEntity, RegistrationParams>() {

    override suspend fun run(params: RegistrationParams): Either<Failure, RegistrationEntity> {
        // Rebuilds the params from only the client id, secret, grant type and scope, leaving out
        // the user's email, password and names.
        val jobParams = RegistrationParams(
            params.clientId,
            params.clientSecret,
            params.grantType,
            params.scope
        )
        // Carries only the user's details for the final registration call.
        val liveParams = RegistrationLiveParams(
            params.email,
            params.password,
            params.familyName,
            params.givenName
        )

        // Fetch and store the environment, obtain client credentials, then register the account
        return registrationRepository.envConfig(params.email, params.scope).flatMap {
            registrationRepository.storeEnvConfig(it).flatMap {
                registrationRepository.getClientCrendential(jobParams).flatMap {
                    // Stores with the full original params, not jobParams, along with the
                    // credential value that getClientCrendential just returned.
                    registrationRepository.storeRegisterCredential(
                        params,
                        it
                    ).flatMap {
                        // Here it is the value returned by storeRegisterCredential, and it becomes
                        // the credential argument of the registration call.
                        registrationRepository.registration(liveParams, it)
                    }
                }
            }
        }
    }
}
