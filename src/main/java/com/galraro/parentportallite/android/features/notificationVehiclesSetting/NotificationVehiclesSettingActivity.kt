/*
 * Shows NotificationVehiclesSettingFragment inside the shared BaseActivity shell and builds the
 * Intent that launches it.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class NotificationVehiclesSettingActivity : BaseActivity() {

    override fun fragment() = NotificationVehiclesSettingFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, NotificationVehiclesSettingActivity::class.java)
            // This flag lets the intent be started from a Context that is not an Activity, such as
            // an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
