/*
 * Fetches every transportation request that matches the query from the data source. It then keeps
 * only the entries whose submitType equals the exact string RIDE_REQUEST. The flatMap step applies
 * the filter only to a successful result.
 */
package com.galraro.parentportallite.android.features.transportation.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest
import com.galraro.parentportallite.android.features.transportation.service.GetTransportationRequestListQuery
import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap
import javax.inject.Inject

class TransportationRideRequestListUseCase @Inject constructor(
        private val transportationDataSource: TransportationDataSource
) : JobUseCase<List<TransportationRequest>, GetTransportationRequestListQuery>() {

    override suspend fun run(params: GetTransportationRequestListQuery):
            Either<Failure, List<TransportationRequest>> {
        // A Left from this fetch skips the flatMap block and is returned unchanged.
        return transportationDataSource.getAllOfTransportationRequestList(params)
                .flatMap {
                    // Matching is exact and case-sensitive. For example, with three items typed
                    // RIDE_REQUEST, OTHER and ride_request, only the first is kept. A list with no
                    // matches yields a Right holding an empty list, not a Failure.
                    Either.Right(it.filter { item -> item.submitType == "RIDE_REQUEST" })
                }
    }
}
