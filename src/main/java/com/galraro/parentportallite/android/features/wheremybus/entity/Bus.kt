/*
 * Holds a vehicle's coordinates, id and last update time; every field has a default, which lets
 * empty() build one with no arguments.
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class Bus(
    val latitude: Float? = Float.zero(),
    val longitude: Float? = Float.zero(),
    val vehicleId: String? = String.empty(),
    val lastUpdateTime : Long? = Long.zero()
) {
    /**
     * The output lists only the coordinates, each on its own line.
     */
    override fun toString(): String {
        var busString = ""
        busString += "latitude = $latitude\n"
        busString += "longitude = $longitude\n"
        return busString
    }
    companion object {
        fun empty() = Bus()
    }

}
