/*
 * Subscribes the current user to a code once their profile is found. It reads the locally stored
 * profile for the e-mail in the params and turns to the remote profile when that lookup fails. It
 * then writes the profile's id into the params and passes them to the data source. A failure from
 * the remote lookup stops the chain before any subscribe call is made.
 */
package com.galraro.parentportallite.android.features.districts.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.districts.entity.SubscribeCode
import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource
import com.galraro.parentportallite.android.features.districts.service.SubscribeCodeParam
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.fold
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class NewSubscribeCodeUserCase @Inject constructor(
    private val authenRepository: AuthenRepository,
    private val districtDataSource: DistrictDataSource
)
    : JobUseCase<SubscribeCode, SubscribeCodeParam>() {
    override suspend fun run(params: SubscribeCodeParam): Either<Failure, SubscribeCode> {
        // Falls back to the remote profile when no local one is stored for the e-mail
        return authenRepository.getLocalProfile(params.email)
            .fold({
                authenRepository.getRemoteProfile()
            }, {
                Either.Right(it)
            }).flatMap {
                // The params object is mutated, so the caller's instance still carries this
                // personId after the call returns.
                params.personId = it.getId()
                districtDataSource.subscribleCode(params)
            }
    }
}
