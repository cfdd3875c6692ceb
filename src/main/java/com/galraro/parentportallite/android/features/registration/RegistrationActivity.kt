/*
 * Hosts RegistrationFragment and closes it without a transition animation.
 */
package com.galraro.parentportallite.android.features.registration

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class RegistrationActivity : BaseActivity() {

    override fun fragment(): RegistrationFragment = RegistrationFragment()

    override fun finish() {
        super.finish()
        // Passing 0 for both the enter and exit animations removes the default animation when the
        // screen finishes.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
    }

    companion object {

        fun callingIntent(context: Context) = Intent(context, RegistrationActivity::class.java)
    }
}
