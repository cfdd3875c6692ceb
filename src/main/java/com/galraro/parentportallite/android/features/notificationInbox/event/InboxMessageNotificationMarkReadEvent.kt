/*
 * Mark-read event holding a status, a notification id and a list position, plus a fixed constant.
 */
package com.galraro.parentportallite.android.features.notificationInbox.event

data class InboxMessageNotificationMarkReadEvent(val status: Int, val idNotification: String, val dataInBoxPosition: Int) {
    
    companion object{
        const val NOTIFICATION_ID_READ_EVENT = 512
    }
}
