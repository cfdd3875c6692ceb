/*
 * Turns a FollowedVehicle into a HomeCard, taking the geofence list, final in/out state and
 * entered geofence name from the caller, which default to false and String.empty(). The JvmName
 * fixes the Java class name as HomeCardKt.
 */
@file:JvmName("HomeCardKt")

package com.galraro.parentportallite.android.features.home.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.orZero
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence

fun FollowedVehicle.toHomeCard(
    listGeofence: List<Geofence>,
    isFinalStateIn : Boolean = false,
    finalGeoName : String = String.empty()): HomeCard{

    // Arguments are positional, so they must follow HomeCard's constructor order. Most are
    // Strings, so a swap still compiles. A null vehicleName becomes "".
    val homeCard = HomeCard(
        this.vehicleid,
        this.tenantId,
        this.vehicleName ?: "",
        this.busnumber,
        this.routeCode,
        this.numberOfAlertZone.orZero(),
        isFinalStateIn,
        finalGeoName,
        this.registrationCodeId,
        this.registrationCode,
        this.accessRequestId,
        listGeofence
    )
    return homeCard
}
