/*
 * Holds the fields shown for one vehicle: the id, tenant, name, bus number and route code are
 * fixed once built. The geofence count, in/out state, entered geofence name, registration fields
 * and geofence list are vars that can be changed later.
 */
package com.galraro.parentportallite.android.features.home.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence

/**
 * Every field is a constructor property, so the generated equals and hashCode include the vars.
 * Changing one after the card is stored in a hash-based collection changes its hash.
 */
data class HomeCard(
        val vehicleId: String = String.empty(),
        val tenantId: String = String.empty(),
        val vehicleName: String = String.empty(),
        val busNumber: String = String.empty(),
        val routeCode: String = String.empty(),
        var geofenceNumber: Int = 0,
        var isStateIn: Boolean = false,
        var enteredGeofence: String = String.empty(),
        var registrationCodeId: String = String.empty(),
        var registrationCode : String = String.empty(),
        var accessRequestId : String = String.empty(),
        var geofenceList : List<Geofence> = arrayListOf()) {

    /**
     * Lists the fields in constructor order, matching the generated format.
     */
    override fun toString(): String {
        return "HomeCard(vehicleId='$vehicleId', tenantId='$tenantId', vehicleName='$vehicleName', " +
                "busNumber='$busNumber', routeCode='$routeCode', geofenceNumber=$geofenceNumber, " +
                "isStateIn=$isStateIn, enteredGeofence='$enteredGeofence', " +
                "registrationCodeId='$registrationCodeId', registrationCode='$registrationCode', " +
                "accessRequestId='$accessRequestId', geofenceList=$geofenceList)"
    }
}
