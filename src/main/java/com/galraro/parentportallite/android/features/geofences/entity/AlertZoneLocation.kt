/*
 * Models an alert zone's position and size; the empty() instance, with no coordinates and empty
 * strings, serves as a placeholder.
 */
package com.galraro.parentportallite.android.features.geofences.entity

import com.galraro.parentportallite.android.core.extension.empty

data class AlertZoneLocation(
    val coordinates: List<Double>,
    val radius: String,
    val type: String,
) {
    companion object {
        fun empty() = AlertZoneLocation(
            coordinates = emptyList(),
            radius = String.empty(),
            type = String.empty()
        )

        /**
         * Coordinates hold longitude first, then latitude.
         */
        const val LONG_INDEX = 0
        const val LAT_INDEX = 1
    }
}
