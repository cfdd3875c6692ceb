/*
 * Event carrying only a status, with no notification id or position.
 */
package com.galraro.parentportallite.android.features.notificationInbox.event

data class InboxNotificationReloadEvent(
    val status: Int
) {
    companion object {
        const val NOTIFICATION_RELOAD_EVENT: Int = 871
    }
}
