/*
 * Holds the body that VehiclesAPI.followVehicle posts. Vehicle id and bus number are required,
 * while bus name, device id and registration code id default to null.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.extension.empty

class VehiclesFollowParams(
    var vehicleId: String,
    var busNumber: String,
    var busName: String? = null,
    var deviceId: String? = null,
    var registrationCodeId: String? = null,
) {
    companion object {
        /**
         * Unlike the constructor defaults, this sets the optional fields to String.empty() instead
         * of null.
         */
        fun empty(): VehiclesFollowParams {
            return VehiclesFollowParams(
                vehicleId = String.empty(),
                busNumber = String.empty(),
                busName = String.empty(),
                deviceId = String.empty(),
                registrationCodeId = String.empty()
            )
        }
    }
}
