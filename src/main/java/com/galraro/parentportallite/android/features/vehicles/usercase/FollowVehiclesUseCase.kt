/*
 * Asks the vehicles data source to follow vehicles for one access request and hands back its
 * result unchanged. The use case does no checks of its own, so a blank or unknown access request
 * id goes straight to the data source.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.districts.entity.AccessRequest
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

/**
 * FollowVehiclesUseCase to Follow the vehicles
 *
 * @param vehiclesDataSource VehiclesDataSource
 * @constructor
 */
class FollowVehiclesUseCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<AccessRequest, FollowVehiclesUseCaseParams>() {

    /**
     * The id and the body are taken from the params object and passed in that order; any failure
     * comes back as the Left side of the Either.
     */
    override suspend fun run(params: FollowVehiclesUseCaseParams): Either<Failure, AccessRequest> =
        vehiclesDataSource.followVehicle(params.accessRequestId, params.body)
}
