/*
 * Asks the vehicles data source to stop following a vehicle for one access request. On success the
 * result carries Unit, so callers learn only whether the call succeeded.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

/**
 * UnFollowVehiclesUseCase to unfollow the vehicle
 *
 * @param vehiclesDataSource VehiclesDataSource
 * @constructor
 */
class UnFollowVehiclesUseCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<Unit, UnFollowVehicleUseCaseParams>() {

    /**
     * Both fields come from the params, in id-then-body order; the use case adds no checks.
     */
    override suspend fun run(params: UnFollowVehicleUseCaseParams): Either<Failure, Unit> =
        vehiclesDataSource.unFollowVehicle(params.accessRequestId, params.body)
}
