/*
 * A bound Service through which the system reaches the account authenticator. The authenticator is
 * injected in onCreate, before onBind hands out its binder.
 */
package com.galraro.parentportallite.android.shared

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.galraro.parentportallite.android.app.BaseApplication
import javax.inject.Inject

/** Hands the system the app's AccountAuthenticator (see res/xml/authenticator.xml). */
class AccountAuthenticatorService : Service() {

    @Inject
    lateinit var authenticator: AccountAuthenticator

    override fun onCreate() {
        super.onCreate()
        (application as BaseApplication).appComponent.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder
}
