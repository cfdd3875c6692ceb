/*
 * Event holding a status, a notification id and its list position, plus a fixed constant.
 */
package com.galraro.parentportallite.android.features.notificationInbox.event

data class InboxAllNotificationDeleteEvent(val status: Int,val idNotification: String,val dataInBoxPosition: Int) {
    companion object{
        const val NOTIFICATION_ID_EVENT = 444
    }
}
