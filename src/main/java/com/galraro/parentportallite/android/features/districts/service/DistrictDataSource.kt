/*
 * Sets out the operations for fetching districts with a DSL query and for subscribing or
 * unsubscribing a registration code. Each returns an Either, with a Failure on the left and the
 * result on the right, so callers branch on the outcome.
 */
package com.galraro.parentportallite.android.features.districts.service

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.entity.SubscribeCode
import com.galraro.parentportallite.android.shared.functional.Either

interface DistrictDataSource {
  fun getDistrictsFromNetwork(searchQuery: DslQueryRequest): Either<Failure, List<District>>
  fun subscribleCode(users: SubscribeCodeParam): Either<Failure, SubscribeCode>
  fun unSubscribleCode(users: UnSubscribeCodeParam): Either<Failure, Unit>

}
