/*
 * Answers the Android AccountManager for the app's account type. A token request gets back a
 * Bundle holding the token. Other requests get a Bundle holding an Intent for LoginActivity, which
 * the requesting caller starts. The authenticator response travels in that Intent under
 * KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, the AccountManager convention for passing the result back.
 */
package com.galraro.parentportallite.android.shared

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galraro.parentportallite.android.features.login.service.AuthenService
import com.galraro.parentportallite.android.features.login.view.LoginActivity
import javax.inject.Inject

/**
 * The authenticator of the app's account type. Adding an account, or asking for a token that the
 * account no longer has, opens the login screen; otherwise the account's stored access token is
 * the answer. Sign-in itself, and storing what it returns, is the login screen's work
 * (Device.storeAccountInfo).
 */
class AccountAuthenticator @Inject constructor(
    private val context: Context,
    private val authService: AuthenService,
    private val appToken: AppToken,
    private val preference: Preference
) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
        requiredFeatures: Array<out String>?, options: Bundle?
    ): Bundle = loginIntent(response, accountType, authTokenType, null, true)

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?, account: Account, authTokenType: String?, options: Bundle?
    ): Bundle {
        // Prefers the token the AccountManager caches for this account and token type, treating an
        // empty one as absent. Otherwise it uses AppToken's stored access token, but only while
        // isValid holds. For example, with no cached token and an expiry already past, token is
        // null.
        val token = AccountManager.get(context).peekAuthToken(account, authTokenType)
            ?.takeIf { it.isNotEmpty() } ?: appToken.accessToken.takeIf { appToken.isValid }
        return if (token != null) {
            Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, token)
            }
        } else {
            // With no usable token, the caller gets a login Intent for this existing account, with
            // isAddingNew false.
            loginIntent(response, account.type, authTokenType, account.name, false)
        }
    }

    private fun loginIntent(
        response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
        accountName: String?, isAddingNew: Boolean
    ) = Bundle().apply {
        putParcelable(AccountManager.KEY_INTENT, Intent(context, LoginActivity::class.java).apply {
            putExtra(LoginActivity.ARG_ACCOUNT_TYPE, accountType)
            putExtra(LoginActivity.ARG_AUTH_TYPE, authTokenType)
            // With no account name, as when adding an account, the login screen is given the email
            // saved in Preference.
            putExtra(LoginActivity.ARG_ACCOUNT_NAME, accountName ?: preference.email)
            putExtra(LoginActivity.ARG_IS_ADDING_NEW_ACCOUNT, isAddingNew)
            putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        })
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? = authTokenType

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? =
        throw UnsupportedOperationException()

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    /**
     * Updating credentials goes through the same login screen, for the named account.
     */
    override fun updateCredentials(
        response: AccountAuthenticatorResponse?, account: Account, authTokenType: String?, options: Bundle?
    ): Bundle = loginIntent(response, account.type, authTokenType, account.name, false)

    /**
     * Reports false for every feature, so any hasFeatures check fails.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}
