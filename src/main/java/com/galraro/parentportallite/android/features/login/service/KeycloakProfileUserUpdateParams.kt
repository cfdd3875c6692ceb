/*
 * Describes the profile fields sent to update a user, as an immutable data class whose Gson keys
 * use snake_case names.
 */
package com.galraro.parentportallite.android.features.login.service

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty

data class KeycloakProfileUserUpdateParams(
    @SerializedName("given_name") val givenName: String = String.empty(),
    @SerializedName("family_name") val familyName: String = String.empty(),
    @SerializedName("gender") val gender: String = String.empty(),
    @SerializedName("dob") val dob: String = String.empty(),
    @SerializedName("avatar") val avatar: String = String.empty()
) {

    companion object {
        /**
         * Every field defaults to String.empty(), so this gives the all-default instance.
         */
        fun empty() = KeycloakProfileUserUpdateParams()
    }
}
