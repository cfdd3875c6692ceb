/*
 * Pairs a nullable vehicle id with a nullable bus number. Callers can reassign either field later.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.extension.empty

class VehicleFollowParam(
    var vehicleid: String?,
    var busnumber: String?
) {
    companion object {
        /**
         * Sets both fields to String.empty() rather than null.
         */
        fun empty(): VehicleFollowParam {
            return VehicleFollowParam(
                vehicleid = String.empty(),
                busnumber =  String.empty()
            )
        }
    }
}
