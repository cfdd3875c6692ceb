/*
 * Holds a mutable client id, secret and grant type for a client-credentials request. Every field
 * has a default, so empty() takes no arguments.
 */
package com.galraro.parentportallite.android.features.login.service

class GetKeycloakClientCredentialParams(
    var clientId: String = "YOUR_CLIENT_ID",
    var clientSecret: String = "YOUR_CLIENT_SECRET",
    var grantType: String = "client_credentials"
) {
    companion object {
        fun empty() = GetKeycloakClientCredentialParams()
    }
}
