/*
 * Holds the access request id and follow body passed to FollowVehiclesUseCase.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.features.vehicles.service.VehiclesFollowParams

class FollowVehiclesUseCaseParams(
    val accessRequestId: String,
    val body: VehiclesFollowParams
)
