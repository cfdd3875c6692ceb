/*
 * Holds a service reply made of a code, a message and an optional list of
 * SubscriptionNotification, with a null-safe way to read the list and a companion builder for an
 * empty instance.
 */
package com.galraro.parentportallite.android.features.geofences.entity

import com.galraro.parentportallite.android.core.extension.empty

data class SubscriptionNotificationEntity(
    val serviceCode: String? = null,
    val serviceMessage: String? = null,
    val result: List<SubscriptionNotification>? = null
) {

    override fun toString(): String {
        return "serviceCode = $serviceCode\n serviceMessage = $serviceMessage\n result=$result"
    }

    /**
     * Returns the notifications as a new list, or an empty list when result is null.
     */
    fun toScanHistoryNotifications() = this.result?.map { it }.orEmpty()

    companion object {
        fun empty() = SubscriptionNotificationEntity(
            serviceCode = String.empty(),
            serviceMessage = String.empty(),
            result = emptyList()
        )
    }
}
