/*
 * Holds the mutable email, password and name fields sent as the body of the account registration
 * request, plus a factory whose fields all start as String.empty().
 */
package com.galraro.parentportallite.android.features.registration.usercase

import com.galraro.parentportallite.android.core.extension.empty

class RegistrationLiveParams(
    var email: String,
    var password: String,
    var familyName: String,
    var givenName: String
) {

    companion object {
        fun empty() =
            RegistrationLiveParams(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty()
            )
    }
}
