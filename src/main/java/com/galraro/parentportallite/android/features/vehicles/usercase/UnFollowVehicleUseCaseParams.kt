/*
 * Holds the access request id and unfollow body for UnFollowVehiclesUseCase.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.features.vehicles.service.UnFollowVehicleParams

class UnFollowVehicleUseCaseParams(
    val accessRequestId: String,
    val body: UnFollowVehicleParams
)
