/*
 * Mutable holder for the values of a forgot-password request. Every field except email has a
 * default.
 */
package com.galraro.parentportallite.android.features.forgotpassword.service

import com.galraro.parentportallite.android.core.extension.empty

class ForgotPasswordParams(var email: String,
                           var envEndPoint: String = String.empty(),
                           var clientId: String = "YOUR_CLIENT_ID",
                           var clientSecret: String = "YOUR_CLIENT_SECRET",
                           var grantType: String = "client_credentials",
                           var scope: String = "Parent Portal Lite",
                           var enableKeycloak: Boolean = true) {
    companion object {
        /**
         * Uses an empty email and endpoint and repeats the other defaults. enableKeycloak is not
         * passed, so it stays true.
         */
        fun empty() = ForgotPasswordParams(String.empty(), String.empty(),
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "client_credentials",
                "Parent Portal Lite"
        )
    }
}
