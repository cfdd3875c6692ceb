/*
 * Builds a paged query for followed vehicles from its params and runs it through the vehicles data
 * source, but only when an email is present. With an empty email it fails at once, without calling
 * the data source.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.core.entity.DslQuery
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.forgotpassword.failure.VehiclesFailure
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

/**
 * NewGetFollowedVehiclesUseCase gets the followed vehicles; fails when no email is given.
 */
class NewGetFollowedVehiclesUseCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<List<FollowedVehicle>, NewGetFollowedVehiclesUseCaseParams>() {

    override suspend fun run(params: NewGetFollowedVehiclesUseCaseParams): Either<Failure, List<FollowedVehicle>> {
        // Only an empty string fails this check: an email of " " counts as present, and the
        // request is still built.
        return if (params.email.isNotEmpty()) {
            // The query holds only the accept value; the request then adds the select, page and
            // size, and the email is not placed into either of them.
            val dslQuery = DslQuery(
                params.accept,
            )

            val dslQueryRequest = DslQueryRequest(
                params.dslSelect,
                dslQuery,
                params.page,
                params.size,
            )
            vehiclesDataSource.getFollowedVehicles(dslQueryRequest)
        } else {
            // Returned for the empty-email case, so callers see the same Left path as a data
            // source failure.
            Either.Left(VehiclesFailure.GetVehiclesFollowFailed())
        }
    }
}
