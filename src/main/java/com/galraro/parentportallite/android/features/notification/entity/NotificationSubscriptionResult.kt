/*
 * Describes one device's notification subscription: user, device, source app, token, platform,
 * endpoint, login flag, and created and last-modified times as Long values, all nullable and
 * private.
 */
package com.galraro.parentportallite.android.features.notification.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class NotificationSubscriptionResult(
    private val userId: String?,
    private val deviceId: String?,
    private val sourceApp: String?,
    private val deviceToken: String?,
    private val platform: String?,
    private val endPointArn: String?,
    private val isLogedIn: Boolean?,
    private val created: Long?,
    private val lastModified: Long?
) {
    companion object {
        /**
         * Returns a placeholder built from the empty() and zero() extensions, with the login flag
         * set to false rather than null.
         */
        fun empty() =
            NotificationSubscriptionResult(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                false,
                Long.zero(),
                Long.zero()
            )
    }
}
