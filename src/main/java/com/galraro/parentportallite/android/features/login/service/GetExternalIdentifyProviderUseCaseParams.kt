/*
 * Holds the mutable request fields for looking up an external identity provider. Email and alias
 * start as String.empty(), and the rest default to client-credentials values.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.extension.empty

class GetExternalIdentifyProviderUseCaseParams(
    var email: String = String.empty(),
    var alias: String = String.empty(),
    var clientId: String = "YOUR_CLIENT_ID",
    var clientSecret: String = "YOUR_CLIENT_SECRET",
    var grantType: String = "client_credentials",
    var scope: String = "Parent Portal Lite",
) {
    companion object {
        fun empty() = GetExternalIdentifyProviderUseCaseParams()
    }
}
