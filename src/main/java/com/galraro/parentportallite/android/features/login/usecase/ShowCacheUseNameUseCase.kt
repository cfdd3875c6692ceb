/*
 * Returns the username cached by the authentication data source, as a job use case that takes no
 * input (UseCase.None) and passes the repository's String result straight through.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.core.interactor.UseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import javax.inject.Inject

class ShowCacheUseNameUseCase @Inject constructor(
    private val userEnvRepository: AuthenDataSource
) : JobUseCase<String, UseCase.None>() {

    override suspend fun run(params: UseCase.None) = userEnvRepository.getCacheUsername()

}
