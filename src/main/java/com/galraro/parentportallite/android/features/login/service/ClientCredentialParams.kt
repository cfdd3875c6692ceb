/*
 * Holds the mutable request fields for a client-credentials grant. isEnableKeycloak is the only
 * read-only field, so it is fixed when the object is built.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.extension.empty

class ClientCredentialParams(
    var email: String = String.empty(),
    var clientId: String = "YOUR_CLIENT_ID",
    var clientSecret: String = "YOUR_CLIENT_SECRET",
    var grantType: String = "client_credentials",
    var scope: String = "Parent Portal Lite",
    val isEnableKeycloak: Boolean = false
) {
    companion object {
        /**
         * Builds an instance that takes every constructor default.
         */
        fun empty() = ClientCredentialParams()
    }
}
