/*
 * Holds the request body for turning notifications for one vehicle on or off. It carries the user,
 * the vehicle, the source app, the enabled flag and the registration code id, and every field is
 * mutable so callers can fill it in after construction.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service

import com.galraro.parentportallite.android.core.extension.empty

class EnableNotificationParams (var userId: String,
                                var vehicleId: String,
                                var sourceApp: String,
                                var enabled: Boolean,
                                var registrationCodeId: String) {
    companion object {
        /**
         * Starting value: each text field comes from String.empty() and enabled is false.
         */
        fun empty() = EnableNotificationParams(String.empty(),
                                               String.empty(),
                                               String.empty(),
                                               false,
                                               String.empty())

    }
}
