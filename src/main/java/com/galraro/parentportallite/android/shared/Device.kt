/*
 * Declares account operations an implementation must supply: storing credentials and tokens,
 * clearing accounts, and checking validity.
 */
package com.galraro.parentportallite.android.shared

interface Device {
    fun storeAccountInfo(userName: String, password: String, authToken: String, accountType: String, authTokenType: String, isAddNew: Boolean)
    fun clearAccounts()
    fun isValidAccount(): Boolean
}
