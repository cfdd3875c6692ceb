/*
 * Hosts ScanNotificationSettingsFragment in a BaseActivity and provides an Intent factory for
 * launching it.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class ScanNotificationSettingsActivity : BaseActivity() {

    override fun fragment() = ScanNotificationSettingsFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, ScanNotificationSettingsActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an
            // Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
