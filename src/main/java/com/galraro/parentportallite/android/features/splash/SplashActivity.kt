/*
 * Shows the splash screen by giving BaseActivity a SplashFragment, and builds the explicit Intent
 * that opens this activity.
 */
package com.galraro.parentportallite.android.features.splash

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class SplashActivity: BaseActivity() {

    override fun fragment() = SplashFragment()

    companion object {
        fun callingIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }
}
