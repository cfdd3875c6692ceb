/*
 * Describes the vehicle operations as Either results, so each call yields either a Failure or its
 * value. Unlike VehiclesAPI, these methods take ids instead of URLs and return plain domain types
 * rather than Retrofit Calls.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.districts.entity.AccessRequest
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.vehicles.entity.BusVehicle
import com.galraro.parentportallite.android.shared.functional.Either

interface VehiclesDataSource {
    fun getFollowedVehicles(searchQuery: DslQueryRequest): Either<Failure, List<FollowedVehicle>>
    fun getVehiclesToTenant(registrationcode: String): Either<Failure, BusVehicle>
    fun followVehicle(accessRequestId: String, body: VehiclesFollowParams): Either<Failure, AccessRequest>
    /**
     * On success there is only Unit, since the unfollow call returns no payload.
     */
    fun unFollowVehicle(accessRequestId: String, body: UnFollowVehicleParams): Either<Failure, Unit>
}
