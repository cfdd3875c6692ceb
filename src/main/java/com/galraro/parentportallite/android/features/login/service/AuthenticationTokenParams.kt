/*
 * Holds the inputs for an identity-provider token exchange: grant type, client id and provider
 * alias (the values AuthenAPI.getAuthenticationToken takes as headers), the token body as text,
 * and a device id.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.extension.empty

class AuthenticationTokenParams(
    val grantType: String,
    val clientId: String,
    val idpAlias: String,
    val body: String,
    var deviceUUID: String
) {
    companion object {

        /**
         * Builds an instance with every field set from String.empty(). deviceUUID is the only var,
         * so it can be assigned after construction.
         */
        fun empty() = AuthenticationTokenParams(
            grantType = String.empty(),
            clientId = String.empty(),
            idpAlias = String.empty(),
            body = String.empty(),
            deviceUUID = String.empty()
        )
    }
}
