/*
 * Request body for the subscription endpoints, holding device, user and token identifiers plus
 * platform and source-app values with fixed defaults.
 */
package com.galraro.parentportallite.android.features.notification.service

import com.galraro.parentportallite.android.core.extension.empty

class NotificationSubscriptionParams(
    var deviceId: String,
    var userId: String,
    var deviceToken: String,
    var platform: String = "GCM",
    var sourceApp: String = "PPL"
) {
    companion object {
        /**
         * Fills the three identifiers from String.empty() and keeps the "GCM" and "PPL" defaults.
         */
        fun empty() = NotificationSubscriptionParams(
            String.empty(),
            String.empty(),
            String.empty())
    }
}
