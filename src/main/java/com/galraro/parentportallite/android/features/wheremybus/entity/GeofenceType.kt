/*
 * Lists the three operations that can be applied to a geofence.
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

enum class GeofenceType {
    SAVE,
    UPDATE,
    REMOVE
}
