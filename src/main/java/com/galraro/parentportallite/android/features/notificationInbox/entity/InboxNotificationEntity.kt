/*
 * Pairs a total count with a list of inbox notifications. toInboxNotifications copies both values
 * into a new instance, and empty() returns total 0 with an empty list.
 */
package com.galraro.parentportallite.android.features.notificationInbox.entity

data class InboxNotificationEntity(val total: Int? = 0, val data: List<InboxNotification>? = null) {
    override fun toString(): String {
        return "total = $total" + "\n result=$data"
    }
    fun toInboxNotifications(): InboxNotificationEntity {
        return InboxNotificationEntity(total, data)
    }
    companion object {
        fun empty():InboxNotificationEntity{
            return InboxNotificationEntity(
                0,
                emptyList()
            )
        }
    }
}
