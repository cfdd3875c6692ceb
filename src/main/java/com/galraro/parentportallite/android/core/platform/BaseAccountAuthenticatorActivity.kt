package com.galraro.parentportallite.android.core.platform

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.di.ApplicationComponent

open class BaseAccountAuthenticatorActivity : AppCompatActivity() {

    // to retrieve Dagger injected values.
    val appComponent: ApplicationComponent by lazy(mode = LazyThreadSafetyMode.NONE) {
        (application as BaseApplication).appComponent
    }

    private var mAccountAuthenticatorResponse: AccountAuthenticatorResponse? = null
    private var mResultBundle: Bundle? = null

    /**
     * Set the result that is to be sent as the result of the request that caused this
     * Activity to be launched. If this method is never called then
     * the request will be canceled.
     * @param result this is returned as the result of the AbstractAccountAuthenticator request
     */
    fun setAccountAuthenticatorResult(result: Bundle) {
        mResultBundle = result
    }

    /**
     * Retrieves the AccountAuthenticatorResponse from the intent, if present.
     * @param icicle the save instance data of this Activity, may be null
     */
    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        mAccountAuthenticatorResponse = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        // Tells the AccountManager caller that this UI is still handling the request. Without the
        // intent extra the response stays null and nothing is reported back.
        mAccountAuthenticatorResponse?.onRequestContinued()
    }

    public override fun finish() {
        if (mAccountAuthenticatorResponse != null) {
            // send the result bundle back if set, otherwise send an error.
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse!!.onResult(mResultBundle)
            } else {
                // No result bundle was set, so the caller receives a cancel error instead of an
                // empty result.
                mAccountAuthenticatorResponse!!.onError(
                        AccountManager.ERROR_CODE_CANCELED, "canceled")
            }
            // Cleared so a second finish() call cannot report to the same response twice.
            mAccountAuthenticatorResponse = null
        }
        super.finish()
    }
}
