/*
 * Carries every value needed to save an alert zone: its name, address, time window in both stored
 * and local zones, location, and the user, vehicle, bus, trip and registration code it belongs to.
 * The companion factory yields a blank instance whose var fields callers can then fill in one at a
 * time.
 */
package com.galraro.parentportallite.android.features.geofences.entity

import com.galraro.parentportallite.android.core.extension.empty

/**
 * Only sourceApp is a val, so it stays "PPL" unless set in the constructor. pushNotification and
 * enabled are nullable but default to false.
 */
data class SaveAlertZoneParams(
    var alertZoneId: String,
    var alertZoneAddress: String,
    var alertZoneFromTime: String,
    var alertZoneLocation: AlertZoneLocation,
    var alertZoneName: String,
    var alertZoneToTime: String,
    var pushNotification: Boolean? = false,
    var enabled: Boolean? = false,
    var tripFrequency: String? = null,
    var tripId: String? = null,
    var userId: String,
    var vehicleId: String,
    var busNumber: String,
    var busName: String,
    var timeZone: String,
    var registrationCodeName: String,
    var registrationCodeNumber: String,
    var registrationCodeId: String,
    val sourceApp: String = "PPL",
    var localTimezone: String,
    var localFromTime: String,
    var localToTime: String
) {
    companion object {
        /**
         * Sets each required String field through String.empty() and leaves pushNotification,
         * enabled and sourceApp at their defaults. It gives tripFrequency and tripId
         * String.empty() instead of their null defaults.
         */
        fun empty(): SaveAlertZoneParams {
            return SaveAlertZoneParams(
                alertZoneId = String.empty(),
                alertZoneAddress = String.empty(),
                alertZoneFromTime = String.empty(),
                alertZoneLocation = AlertZoneLocation.empty(),
                alertZoneName = String.empty(),
                alertZoneToTime = String.empty(),
                tripFrequency = String.empty(),
                tripId = String.empty(),
                userId = String.empty(),
                vehicleId = String.empty(),
                busNumber = String.empty(),
                busName = String.empty(),
                timeZone = String.empty(),
                registrationCodeName = String.empty(),
                registrationCodeNumber = String.empty(),
                registrationCodeId = String.empty(),
                localTimezone = String.empty(),
                localFromTime = String.empty(),
                localToTime = String.empty()
            )
        }
    }
}
