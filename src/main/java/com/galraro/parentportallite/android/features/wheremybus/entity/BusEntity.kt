/*
 * Wraps one nullable Bus status and flattens it into a Bus.
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

data class BusEntity(
    val status: Bus?,
) {
    override fun toString(): String {
        return "status = $status"
    }
    /**
     * A null status gives coordinates of 0.0f and a null id and update time.
     */
    fun toBus() = Bus(
        latitude =status?.latitude ?: 0.0f,
        longitude = status?.longitude ?: 0.0f,
        vehicleId = status?.vehicleId,
        lastUpdateTime = status?.lastUpdateTime
    )
    companion object {
        fun empty() = BusEntity(Bus.empty())
    }

}
