/*
 * Builds the launch intent for a password-reset screen and hosts ForgotPasswordFragment as its
 * content. The login flag travels as the IS_PAGE_LOGIN extra, which the fragment reads back to
 * choose its mode.
 */
package com.galraro.parentportallite.android.features.forgotpassword.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class ForgotPasswordActivity : BaseActivity() {
    companion object {
        const val IS_PAGE_LOGIN = "is_page_login"
        fun callingIntent(
            context: Context,
            isLogin: Boolean,
            isFeatureEnabled: Boolean = true
        ): Intent {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            // A login-page launch also starts in a new task.
            if (isLogin) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(IS_PAGE_LOGIN, isLogin)

            return intent
        }
    }

    override fun fragment() = ForgotPasswordFragment()

    override fun onDestroy() {
        super.onDestroy()
        // Passing 0, 0 clears the exit transition animation.
        overridePendingTransition(0, 0)
    }

}
