/*
 * Returns the user profile from one of two AuthenDataSource calls, chosen by the type in params.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val authenRepository: AuthenDataSource) :
    JobUseCase<Profile, GetProfileUseCaseParams>() {
    override suspend fun run(params: GetProfileUseCaseParams): Either<Failure, Profile> {
        // The when covers every GetProfileType, so a new constant will not compile until it gets a
        // branch. params.email is used only by the DATABASE branch.
        return when(params.type){
            GetProfileType.NETWORK -> authenRepository.getRemoteProfile()
            GetProfileType.DATABASE -> authenRepository.getLocalProfile(params.email)
        }
    }
}
