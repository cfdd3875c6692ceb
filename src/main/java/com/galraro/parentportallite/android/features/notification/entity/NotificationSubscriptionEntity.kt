/*
 * Holds a subscription response: service code, service message and nested result, each nullable
 * and private.
 */
package com.galraro.parentportallite.android.features.notification.entity

import com.galraro.parentportallite.android.core.extension.empty

data class NotificationSubscriptionEntity(
    private val serviceCode: String?,
    private val serviceMessage: String?,
    private val result: NotificationSubscriptionResult?
) {
    companion object {
        /**
         * Builds a placeholder instance from the empty() factories instead of nulls.
         */
        fun empty() =
            NotificationSubscriptionEntity(
                String.empty(), String.empty(), NotificationSubscriptionResult.empty()
            )
    }
}
