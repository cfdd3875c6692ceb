/*
 * Holds a client id, a secret and a refresh token for ending a SAML session. The fields are
 * private and read-only, and callers read them only through explicit getter methods.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.extension.empty

class LogOutSamlSessionParams(
    private val clientId: String = String.empty(),
    private val clientSecret: String = String.empty(),
    private val refreshToken: String = String.empty()
) {
    /**
     * The backing vals are private, so these getters are the only way callers can read the values.
     */
    fun getClientId(): String {
        return clientId
    }

    fun getClientSecret(): String {
        return clientSecret
    }

    fun getRefreshToken(): String {
        return refreshToken
    }

    companion object {
        /**
         * All three values default to String.empty().
         */
        fun empty() = LogOutSamlSessionParams()
    }
}
