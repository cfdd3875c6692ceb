/*
 * Cancels a transportation request by passing the cancel parameters to the injected data source.
 * It returns the data source's Either as is, and a success carries the resulting
 * TransportationRequest.
 */
package com.galraro.parentportallite.android.features.transportation.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest
import com.galraro.parentportallite.android.features.transportation.service.TransportationCancelParam
import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

/**
 * As in run, TransportationRequest is the success type and TransportationCancelParam is the input.
 */
class TransportationRequestCancelUseCase @Inject constructor(
        private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationRequest, TransportationCancelParam>() {

    override suspend fun run(params: TransportationCancelParam): Either<Failure, TransportationRequest> {
        // Failures are not mapped or retried here, so the caller receives the data source's Left
        // as is.
        return transportationDataSource.cancelTransportationRequest(params)
    }
}
