/*
 * Unsubscribes by passing the given document and device ids straight to the data source and
 * returning its Unit result or failure.
 */
package com.galraro.parentportallite.android.features.districts.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource
import com.galraro.parentportallite.android.features.districts.service.UnSubscribeCodeParam
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class UnSubscribleCodeUserCase @Inject constructor(
    private val districtDataSource: DistrictDataSource
) : JobUseCase<Unit, UnSubscribeCodeParam>() {
    /**
     * Nothing is checked here, so empty ids from UnSubscribeCodeParam.empty() reach the data
     * source as they are.
     */
    override suspend fun run(users: UnSubscribeCodeParam): Either<Failure, Unit> =
        districtDataSource.unSubscribleCode(users)
}
