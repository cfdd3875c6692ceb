/*
 * Fetches followed vehicles with a query request that the caller has already built. It is marked
 * deprecated in favour of a newer use case.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

@Deprecated("move to new use case")
class GetFollowedVehiclesUseCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<List<FollowedVehicle>, DslQueryRequest>() {

    /**
     * The DslQueryRequest is passed on as it is, with no email check, unlike
     * NewGetFollowedVehiclesUseCase.run, which builds the request itself and may fail first.
     */
    override suspend fun run(searchQuery: DslQueryRequest): Either<Failure, List<FollowedVehicle>> {
        return vehiclesDataSource.getFollowedVehicles(searchQuery)
    }
}
