/*
 * Reload event carrying only a status, plus a fixed constant.
 */
package com.galraro.parentportallite.android.features.notificationInbox.event

data class InboxMessageNotificationReloadEvent(val status: Int) {

    companion object {
        const val NOTIFICATION_RELOAD_EVENT = 872
    }
}
