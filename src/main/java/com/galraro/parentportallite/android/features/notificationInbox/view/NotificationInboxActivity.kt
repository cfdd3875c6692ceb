/*
 * Hosts the notification inbox screen by returning a new NotificationMainInboxFragment from
 * fragment(), and builds the intent that opens it.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class NotificationInboxActivity : BaseActivity() {

    override fun fragment(): NotificationMainInboxFragment  = NotificationMainInboxFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent =  Intent(context, NotificationInboxActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
