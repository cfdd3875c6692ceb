/*
 * Keeps a single app-specific account in the Android AccountManager, all of it keyed by the fixed
 * account type string. The presence check, the store and the clear all query the same type, so a
 * stored account is what makes isValidAccount return true, and clearAccounts undoes that.
 */
package com.galraro.parentportallite.android.shared

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceImpl
@Inject constructor(context: Context) : Device {
    private val accountManager: AccountManager = AccountManager.get(context)

    override fun isValidAccount(): Boolean {
        val accounts = accountManager.getAccountsByType("com.galraro.parentportallite.android")
        return accounts.isNotEmpty()
    }

    // Only the first account of the type is updated, and userName is used only when no account
    // exists yet. For example, an existing account keeps its old name and just gets the new
    // password and the token under authTokenType.
    override fun storeAccountInfo(userName: String, password: String, authToken: String, accountType: String, authTokenType: String, isAddNew: Boolean) {
        val accounts = accountManager.getAccountsByType("com.galraro.parentportallite.android")
        val existingAccount = accounts.firstOrNull()
        if (existingAccount != null) {
            accountManager.setPassword(existingAccount, password)
            accountManager.setAuthToken(existingAccount, authTokenType, authToken)
        } else {
            val account = Account(userName, "com.galraro.parentportallite.android")
            // The user data bundle is null, so the new account starts with only a name, a type and
            // a password, and the token is attached right after.
            accountManager.addAccountExplicitly(account, password, null)
            accountManager.setAuthToken(account, authTokenType, authToken)
        }
    }

    override fun clearAccounts() {
        val accounts = accountManager.getAccountsByType("com.galraro.parentportallite.android")
        if (accounts.isNotEmpty()) {
            accounts.forEach { account ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    accountManager.removeAccountExplicitly(account)
                } else {
                    @Suppress("DEPRECATION")
                    accountManager.removeAccount(account, null, null)
                }
            }
        }
    }

    companion object {
        private val TAG = DeviceImpl::class.java.simpleName
    }
}
