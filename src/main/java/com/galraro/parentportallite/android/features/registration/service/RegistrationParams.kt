package com.galraro.parentportallite.android.features.registration.service

import com.galraro.parentportallite.android.core.extension.empty
import com.google.gson.annotations.SerializedName

/**
 * A sign-up: the client that asks for the token (the body of the client-credentials call) and,
 * kept on the device, the account to create.
 */
class RegistrationParams(
    @SerializedName("client_id") var clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret") var clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("grant_type") var grantType: String = "client_credentials",
    @SerializedName("scope") var scope: String = "Parent Portal Lite"
) {
    @Transient var email: String = String.empty()
    @Transient var password: String = String.empty()
    @Transient var familyName: String = String.empty()
    @Transient var givenName: String = String.empty()

    companion object {
        fun empty() = RegistrationParams()
    }
}
