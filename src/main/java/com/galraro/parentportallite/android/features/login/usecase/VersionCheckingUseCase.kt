/*
 * Asks the authentication data source for version-checking information with the given params and
 * returns its VersionCheckingEntity result unchanged, adding no logic of its own in this job use
 * case.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.VersionCheckingParams
import javax.inject.Inject

class VersionCheckingUseCase @Inject constructor(
    private val userEnvRepository: AuthenDataSource
) : JobUseCase<VersionCheckingEntity, VersionCheckingParams>() {

    override suspend fun run(params: VersionCheckingParams) = userEnvRepository.getVersionChecking(params)

}
