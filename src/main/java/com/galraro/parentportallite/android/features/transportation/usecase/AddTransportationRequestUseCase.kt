/*
 * Sends a list of transportation additions to the injected data source and returns its Either
 * result unchanged. The success value is a TransportationAddRequest.
 */
package com.galraro.parentportallite.android.features.transportation.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAdd
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAddRequest
import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class AddTransportationRequestUseCase @Inject constructor(
        private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationAddRequest, List<TransportationAdd>>() {

    /**
     * The signature shows that JobUseCase takes its type arguments in result-then-input order. The
     * list is the input, and TransportationAddRequest is the success type.
     */
    override suspend fun run(transportationAddList: List<TransportationAdd>): Either<Failure, TransportationAddRequest> {

        // Nothing is checked here, so an empty list goes through as is. Any Failure comes straight
        // from the data source.
        return transportationDataSource.addTransportationRequest(transportationAddList)
    }
}
