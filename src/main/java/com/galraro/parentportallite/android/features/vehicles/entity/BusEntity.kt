/*
 * Models a vehicle list response with service code, message and paging, and turns it into a
 * BusVehicle without paging or into a bare vehicle list. empty() builds a placeholder from
 * String.empty(), no vehicles and a default Paging.
 */
package com.galraro.parentportallite.android.features.vehicles.entity

import com.galraro.parentportallite.android.core.entity.Paging
import com.galraro.parentportallite.android.core.extension.empty

data class BusEntity(val serviceCode: String?,
                       val serviceMessage: String?,
                       val vehicles: List<Vehicle>,
                       val paging: Paging) {

    companion object {
        fun empty() =
            BusEntity(
                serviceCode = String.empty(),
                serviceMessage = String.empty(),
                vehicles = listOf(),
                paging = Paging()
            )
    }

    /**
     * Paging is left out, so logged output shows only the code, the message and the vehicles.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("serviceCode = ").append(serviceCode).append("\n")
        sb.append("serviceMessage = ").append(serviceMessage).append("\n")
        sb.append("vehicles=").append(vehicles)
        return sb.toString()
    }

    /**
     * Paging is dropped, and the same list reference is handed on.
     */
    fun toVehicleUse(): BusVehicle {
        return BusVehicle(serviceCode, serviceMessage, vehicles)
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    fun toVehicleLinkUse(): List<Vehicle> {
        return  vehicles
    }

}
