/*
 * Data class holding a status, a GeofenceType and a list position; EDIT_GEOFENCE names status 0.
 */
package com.galraro.parentportallite.android.features.geofences.eventbus

import com.galraro.parentportallite.android.features.wheremybus.entity.GeofenceType

data class GeofenceEvent(val status: Int, val geofenceType: GeofenceType, val position: Int) {
    companion object {
        const val EDIT_GEOFENCE = 0
    }
}
