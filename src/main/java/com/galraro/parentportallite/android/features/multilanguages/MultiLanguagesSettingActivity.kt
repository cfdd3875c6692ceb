/*
 * Builds the intent that opens the language-setting screen, whose content is
 * MultiLanguagesSettingFragment.
 */
package com.galraro.parentportallite.android.features.multilanguages

import android.content.Context
import android.content.Intent
import com.galraro.parentportallite.android.core.platform.BaseActivity

class MultiLanguagesSettingActivity : BaseActivity() {
    companion object {
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, MultiLanguagesSettingActivity::class.java)
            // NEW_TASK lets callers start it from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun fragment() = MultiLanguagesSettingFragment()
}
