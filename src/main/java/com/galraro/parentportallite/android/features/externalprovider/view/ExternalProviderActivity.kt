/*
 * Hosts ExternalProviderFragment and holds the intent keys it shares with that fragment. The
 * caller's email goes in under KEY_EXTRA_EMAIL, and the chosen provider comes back as a result
 * extra under KEY_EXTRA_IDENTIFY_PROVIDER.
 */
package com.galraro.parentportallite.android.features.externalprovider.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class ExternalProviderActivity : BaseActivity() {
    companion object {
        val OPEN_EXTERNAL_PROVIDER_REQUEST_CODE = 200
        val KEY_EXTRA_EMAIL = "key_extra_email"
        val KEY_EXTRA_IDENTIFY_PROVIDER = "key_extra_identify_provider"
        val TAG: String = ExternalProviderActivity::class.java.name

        /**
         * Builds the start intent; the fragment reads the email back from this activity's intent.
         */
        fun callingIntent(context: Context, email: String): Intent {
            val intent = Intent(context, ExternalProviderActivity::class.java)
            intent.putExtra(KEY_EXTRA_EMAIL, email)
            return intent
        }
    }

    override fun fragment(): ExternalProviderFragment = ExternalProviderFragment()
}
