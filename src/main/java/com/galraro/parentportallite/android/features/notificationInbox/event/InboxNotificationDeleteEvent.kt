/*
 * Event carrying a delete status, the notification id and its inbox position.
 */
package com.galraro.parentportallite.android.features.notificationInbox.event

data class InboxNotificationDeleteEvent(
    val status: Int,
    val idNotification: String,
    val dataInBoxPosition: Int
){
    companion object {
        const val NOTIFICATION_ID_EVENT: Int = 666
    }
}
