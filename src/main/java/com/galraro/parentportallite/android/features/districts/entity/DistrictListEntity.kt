/*
 * Models a response that carries a service code, a message and a nullable list of AccessRequest
 * items, and converts those items into District or FollowedVehicle objects. Both converters read
 * the same result list and map each item one to one. A null result gives an empty list instead of
 * null.
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.orZero
import com.galraro.parentportallite.android.core.extension.zero

data class DistrictListEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: List<AccessRequest>?
) {
    companion object {
        const val REGISTRATIONCODE_SUBSCRIPTION_TYPE = "REGISTRATIONCODE_SUBSCRIPTION"
        const val BUS_FOLLOW_REQUEST_TYPE = "BUS_FOLLOW_REQUEST"

        /**
         * Unlike a response whose result is null, this instance carries a non-null empty result
         * list.
         */
        fun empty() =
            DistrictListEntity(String.empty(), String.empty(), emptyList())
    }

    /**
     * serviceCode is left out of this text.
     */
    override fun toString(): String {
        return "accessRequests = $result\n serviceMessage = $serviceMessage"
    }

    /**
     * Each District starts with a new empty vehicles list that nothing here fills. A null
     * busFollowRequestCount falls back to Int.zero(), and a null description falls back to "".
     */
    fun toStandaloneDistrictList(): List<District> =
        result?.map {
            District(
                registrationcode = it.registrationCode,
                registrationCodeId = it.registrationCodeId,
                accessRequestId = it.id,
                tenantid = it.tenantId,
                tenantname = it.tenantName,
                busFollowRequestCount = it.busFollowRequestCount ?: Int.zero(),
                vehicles = mutableListOf(),
                updatetime = it.updatetime,
                status = it.status,
                expirationDate = it.expirationDate,
                description = it.description ?: ""
            )
        } ?: listOf()

    /**
     * Each vehicle's accessRequestId comes from the same item id that toStandaloneDistrictList
     * stores as a District's accessRequestId. A vehicle and the District built from the same item
     * therefore share that value. numberOfAlertZone goes through orZero() because the source value
     * may be missing.
     */
    fun toStandaloneFollowedVehicles(): List<FollowedVehicle> =
        result?.map {
            FollowedVehicle(
                vehicleid = it.vehicleId,
                tenantId = it.tenantId,
                accessRequestId = it.id,
                busnumber = it.busNumber,
                vehicleName = it.vehicleName,
                routeCode = it.routeCode,
                numberOfAlertZone = it.numberOfAlertZone.orZero(),
                enable = it.enable,
                registrationCode = it.registrationCode,
                registrationCodeName = it.registrationCodeName,
                registrationCodeId = it.registrationCodeId
            )
        } ?: listOf()
}
