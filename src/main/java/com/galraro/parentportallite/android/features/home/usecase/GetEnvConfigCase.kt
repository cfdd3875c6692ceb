/*
 * Fetches the environment configuration for an email and scope, stores it, and reports success as
 * true. A failure in either the fetch or the store is returned unchanged, and no later step runs.
 */
package com.galraro.parentportallite.android.features.home.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.EnvParams
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap
import com.galraro.parentportallite.android.shared.functional.map

import javax.inject.Inject

class GetEnvConfigCase @Inject constructor(private val authenRepository: AuthenDataSource) : JobUseCase<Boolean, EnvParams>() {
    override suspend fun run(params: EnvParams): Either<Failure, Boolean> {
        // flatMap runs the store only after a successful fetch. map then discards the store's
        // value, so callers see only true or the Failure.
        return authenRepository.envConfig(params.email, params.scope)
                .flatMap { authenRepository.storeEnvConfig(it) }
                .map { true }
    }
}
