/*
 * AlertZone holds one alert zone with mostly nullable fields and defaults, and its companion
 * converts it to a Geofence. The conversion copies ids and names, and turns null strings into
 * empty ones. It splits "H:M" times and shifts them from UTC to device-local time with getHour and
 * getMinute. Latitude and longitude are read from the location's coordinates, and the radius is
 * parsed from its text.
 */
package com.galraro.parentportallite.android.features.geofences.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence
import java.util.TimeZone

data class AlertZone(
    val alertZoneId: String,
    val alertZoneAddress: String? = null,
    val alertZoneFromTime: String? = null,
    val alertZoneToTime: String? = null,
    val alertZoneLocation: AlertZoneLocation? = null,
    val alertZoneName: String? = null,
    val busNumber: String? = null,
    val vehicleId: String? =null,
    val enabled: Boolean? = false,
    val userId: String? = null,
    val registrationCodeId: String? = null,
    val localTimezone: String? = TimeZone.getDefault().id,
    val localFromTime: String? = "8:0",
    val localToTime: String? = "16:0"
) {
    companion object {
        /**
         * Eleven positional arguments are passed, so localTimezone, localFromTime and localToTime
         * keep their defaults: the device zone, "8:0" and "16:0".
         */
        fun empty() =
            AlertZone(String.empty(),String.empty(),String.empty(),String.empty(),
                AlertZoneLocation.empty(),String.empty(),String.empty(),String.empty(),false,String.empty(),String.empty())

        fun transformToGeo(alertZone: AlertZone): Geofence =
            Geofence.empty().apply {
                id = alertZone.alertZoneId
                // A null address becomes an empty string; the same holds for
                // username, vehicleId and registrationCodeId.
                address = alertZone.alertZoneAddress ?: ""

                // Expects "H:M" with two numeric parts. For example, "14:30" yields hour 14 and
                // minute 30 before the UTC-to-local shift.
                alertZone.alertZoneFromTime?.let {
                    val fromTime = it.split(":")
                    fromTimeHour = fromTime[0].toInt().getHour()
                    fromTimeMinute = fromTime[1].toInt().getMinute()
                }
                alertZone.alertZoneToTime?.let {
                    val toTime = it.split(":")
                    toTimeHour = toTime[0].toInt().getHour()
                    toTimeMinute = toTime[1].toInt().getMinute()
                }

                name = alertZone.alertZoneName ?: ""
                // Coordinates are stored longitude first, so index 1 is latitude and index 0 is
                // longitude. Both the location and its coordinates must be non-null.
                latitude = alertZone.alertZoneLocation?.coordinates!![1]
                longitude = alertZone.alertZoneLocation?.coordinates!![0]
                // Keeps the text before the first "mi", so "1.5mi" becomes 1.5.
                radius = alertZone.alertZoneLocation?.radius!!.split("mi")[0].toDouble()
                username = alertZone.userId ?: ""
                vehicleId = alertZone.vehicleId ?: ""
                registrationCodeId = alertZone.registrationCodeId ?: ""
                // Null local fields fall back to the same defaults the constructor uses.
                localTimezone = alertZone.localTimezone ?: TimeZone.getDefault().id
                localFromTime = alertZone.localFromTime ?: "8:0"
                localToTime = alertZone.localToTime ?: "16:0"


            }

        const val MAX_ALERT_ZONE_NUMBER = 6
        const val CIRCLE_ALERT_ZONE_TYPE = "circle"
    }
}
