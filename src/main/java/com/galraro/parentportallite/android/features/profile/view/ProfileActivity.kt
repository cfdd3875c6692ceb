/*
 * Hosts ProfileFragment as the screen content and builds the Intent that opens it.
 */
package com.galraro.parentportallite.android.features.profile.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class ProfileActivity : BaseActivity() {

    override fun fragment(): ProfileFragment = ProfileFragment()

    companion object {

        fun callingIntent(context: Context, isFeatureDisabled: Boolean = false) =
            Intent(context, ProfileActivity::class.java).apply {
                // NEW_TASK lets the Intent be started from a non-Activity Context, such as an
                // application Context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
