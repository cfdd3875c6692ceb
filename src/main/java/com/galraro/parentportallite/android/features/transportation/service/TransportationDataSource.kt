/*
 * Feature-level contract for listing, adding and cancelling transportation requests, where each
 * outcome comes back as an Either of a Failure or the result.
 */
package com.galraro.parentportallite.android.features.transportation.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAdd
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAddRequest
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest
import com.galraro.parentportallite.android.shared.functional.Either

interface TransportationDataSource {

  fun getAllOfTransportationRequestList(param: GetTransportationRequestListQuery):
    Either<Failure, List<TransportationRequest>>

  /**
   * TransportationApi answers with List<TransportationAdd>, but this yields one
   * TransportationAddRequest, so an implementation must turn the response into that type.
   */
  fun addTransportationRequest(transportationParams: List<TransportationAdd>):
    Either<Failure, TransportationAddRequest>

  fun cancelTransportationRequest(params: TransportationCancelParam):
    Either<Failure, TransportationRequest>
}
