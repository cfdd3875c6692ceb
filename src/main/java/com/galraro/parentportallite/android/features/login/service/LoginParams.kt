package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.extension.empty
import com.google.gson.annotations.SerializedName

/**
 * A sign-in with email and password: the body of the legacy sign-in call, the fields of the
 * Keycloak password grant, and what storeLoginCredential keeps of it on the device account. The
 * fields marked transient stay on the device.
 */
class LoginParams(
    @SerializedName("email") var email: String = String.empty(),
    @SerializedName("password") var password: String = String.empty(),
    @SerializedName("deviceUUID") var deviceUUID: String = String.empty(),
    @SerializedName("client_id") var clientId: String = String.empty(),
    @SerializedName("client_secret") var clientSecret: String = String.empty(),
    @SerializedName("grant_type") var grantType: String = GRANT_TYPE_PASSWORD,
    @SerializedName("scope") var scope: String = SCOPE,
    @Transient var accountType: String = ACCOUNT_TYPE,
    @Transient var authTokenType: String = AUTH_TOKEN_TYPE,
    @Transient var isAddNew: Boolean = true,
    @Transient var isRemember: Boolean = true,
    @Transient var enableKeycloak: Boolean = false
) {
    companion object {
        private const val GRANT_TYPE_PASSWORD = "password"
        private const val SCOPE = "Parent Portal Lite"
        private const val ACCOUNT_TYPE = "com.galraro.parentportallite.android"
        private const val AUTH_TOKEN_TYPE = "Full access"

        fun empty() = LoginParams()

        /** The legacy sign-in service's client. */
        fun legacyEmpty() = LoginParams(clientId = "YOUR_CLIENT_ID", clientSecret = "YOUR_CLIENT_SECRET")

        /** The app's Keycloak client; the secret comes from the environment config. */
        fun keyCloakEmpty() = LoginParams(clientId = "parent-portal-lite", enableKeycloak = true)
    }
}
