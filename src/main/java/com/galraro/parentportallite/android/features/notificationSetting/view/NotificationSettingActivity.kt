/*
 * Hosts the notification settings screen by returning a new NotificationSettingFragment from
 * fragment(), and builds a NEW_TASK intent so the screen can be launched from a non-Activity
 * context.
 */
package com.galraro.parentportallite.android.features.notificationSetting.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class NotificationSettingActivity : BaseActivity() {

    override fun fragment(): NotificationSettingFragment  = NotificationSettingFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent =  Intent(context, NotificationSettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
