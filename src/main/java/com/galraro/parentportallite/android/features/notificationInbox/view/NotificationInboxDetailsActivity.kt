/*
 * Opens the details screen for one inbox notification. callingIntent packs the notification, a
 * type string, an optional tab string and the item's list position into extras under the keys
 * declared here. fragment() supplies a new NotificationInboxDetailsFragment on each call.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification

class NotificationInboxDetailsActivity : BaseActivity() {

    override fun fragment(): NotificationInboxDetailsFragment = NotificationInboxDetailsFragment()

    companion object {
        // These are the extra keys and the string values for the type and tab extras. Any reader
        // must use these same constants, because a lookup with a different key finds nothing.
        const val EXTRA_INBOX_NOTIFICATION = "inbox_notification"
        const val EXTRA_INBOX_NOTIFICATION_INDEX = "inbox_notification_index"
        const val EXTRA_INBOX_NOTIFICATION_TYPE = "inbox_notification_type"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_NONE_NOTIFICATION = "none"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_HAS_NOTIFICATION  = "has_notification"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB = "inbox_notification_type_tab"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB_ALL = "all"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB_NOTIFICATION = "notification"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB_MESSAGE = "message"

        fun callingIntent(context: Context,
                          inboxNotification: InboxNotification,
                          type: String,
                          typeTab: String?,
                          position: Int
        ): Intent {
            val intent =  Intent(context, NotificationInboxDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_INBOX_NOTIFICATION, inboxNotification)
            intent.putExtra(EXTRA_INBOX_NOTIFICATION_TYPE, type)
            // typeTab may be null, in which case the key is stored with a null string rather than
            // left out.
            intent.putExtra(EXTRA_INBOX_NOTIFICATION_TYPE_TAB, typeTab)
            intent.putExtra(EXTRA_INBOX_NOTIFICATION_INDEX, position)
            return intent
        }
    }
}
