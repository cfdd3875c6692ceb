package com.galraro.parentportallite.android.shared

import javax.inject.Inject
import javax.inject.Singleton

/** Whether a user is signed in on this device. */
@Singleton
class Authenticator @Inject constructor(private val device: Device, private val preference: Preference) {

    /** Signed in, and the account that holds the credentials is still on the device. */
    fun userLoggedIn() = preference.isLoggedIn && device.isValidAccount()
}
