/*
 * Carries a service code, a message and a vehicle list without paging, as produced by
 * BusEntity.toVehicleUse. empty() yields String.empty() fields and no vehicles.
 */
package com.galraro.parentportallite.android.features.vehicles.entity

import com.galraro.parentportallite.android.core.extension.empty

data class BusVehicle(val serviceCode: String?,
                       val serviceMessage: String?,
                       val vehicles: List<Vehicle>) {

    companion object {
        fun empty() =
            BusVehicle(
                serviceCode = String.empty(),
                serviceMessage = String.empty(),
                vehicles = listOf()
            )
    }

    /**
     * Produces the same layout as BusEntity.toString, with each vehicle printed through
     * Vehicle.toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("serviceCode = ").append(serviceCode).append("\n")
        sb.append("serviceMessage = ").append(serviceMessage).append("\n")
        sb.append("vehicles=").append(vehicles)
        return sb.toString()
    }

}
