/*
 * Event carrying a mark-read status, the notification id and its inbox position.
 */
package com.galraro.parentportallite.android.features.notificationInbox.event

data class InboxNotificationMarkReadEvent(
    val status: Int,
    val idNotification: String,
    val dataInBoxPosition: Int
) {
    companion object {
        const val NOTIFICATION_ID_READ_EVENT: Int = 511
    }

}
