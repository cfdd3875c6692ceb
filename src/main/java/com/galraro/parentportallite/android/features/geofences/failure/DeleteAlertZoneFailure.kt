/*
 * Failure.FeatureFailure for deleting an alert zone that carries optional details and message text
 * plus a required timestamp. empty() builds one from the String.empty() and Long.zero()
 * extensions.
 */
package com.galraro.parentportallite.android.features.geofences.failure

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class DeleteAlertZoneFailure(
    val details: String? = null,
    val message: String? = null,
    val timestamp: Long
) : Failure.FeatureFailure() {

    companion object {
        fun empty() = DeleteAlertZoneFailure(
            details = String.empty(),
            message = String.empty(),
            timestamp = Long.zero()
        )
    }
}
