/*
 * Groups alert zone list parameters; only userId has no default, and registrationCodeId alone can
 * be reassigned.
 */
package com.galraro.parentportallite.android.features.geofences.entity

data class GetAlertZoneListParams(
    val sourceApp: String = "PPL",
    val userId: String,
    val vehicleId: String? = null,
    val tripIds: List<String>? = null,
    var registrationCodeId: String? = null
)
