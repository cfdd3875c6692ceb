/*
 * Builds the intent that opens the update-check screen, and gives the base activity a new
 * CheckingUpdateSettingFragment to show.
 */
package com.galraro.parentportallite.android.features.checkingUpdateSetting

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class CheckingUpdateSettingActivity : BaseActivity() {

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, CheckingUpdateSettingActivity::class.java)
            // Needed when the context passed in is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun fragment() = CheckingUpdateSettingFragment()
}
