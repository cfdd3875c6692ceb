/*
 * Request body for the scan notification toggle, holding required user and device ids plus
 * optional source, student and vehicle details.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.service

import com.galraro.parentportallite.android.core.extension.empty

/**
 * The properties are var, so a caller can set or change fields after construction; enabled
 * defaults to false, not null.
 */
class TurnOnOffScanHistoryParams(var userId: String,
                                 var deviceId: String,
                                 var sourceApp: String? = null,
                                 var enabled: Boolean? = false ,
                                 var studentId: String? = null ,
                                 var vehicleId: String? = null ,
                                 var studentFirstName: String? = null,
                                 var studentLastName: String? = null) {
    companion object {
        /**
         * Sets every string field, including the nullable ones, to String.empty() instead of null,
         * and sets enabled to false.
         */
        fun empty() = TurnOnOffScanHistoryParams(String.empty(),
            String.empty(),
            String.empty(),
            false,
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty())
    }
}
