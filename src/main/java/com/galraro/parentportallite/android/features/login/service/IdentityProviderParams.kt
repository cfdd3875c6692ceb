/*
 * Groups a client id, an alias and an authorization value, all required and all mutable.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.extension.empty

class IdentityProviderParams(
    var clientId: String,
    var alias: String,
    var authorization: String
) {
    companion object {
        /**
         * No field has a default, so the empty instance passes String.empty() for each of the
         * three.
         */
        fun empty() = IdentityProviderParams(
            String.empty(),
            String.empty(),
            String.empty()
        )
    }
}
