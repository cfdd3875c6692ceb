/*
 * Forwards its string parameter unchanged to AuthenDataSource.getFileLanguages and returns that
 * call's Either, holding either the string result or the failure, with no other logic.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class GetLanguagesUserCase @Inject constructor(
    private val authenDataSource: AuthenDataSource
): JobUseCase<String, String>(){
    override suspend fun run(params: String): Either<Failure, String> =
        authenDataSource.getFileLanguages(params)

}
