/*
 * Carries an optional device id, null by default, as the unfollow request body.
 */
package com.galraro.parentportallite.android.features.vehicles.service

class UnFollowVehicleParams(
    var deviceId: String? = null
)
