/*
 * Maps Gson-parsed user-profile JSON into the app's Profile model. Gson fills the private fields
 * by their serialized names, and any absent key keeps its empty-string or false default. toProfile
 * copies a subset of these fields into Profile, and empty() returns a blank instance.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.shared.JwtUtils

data class ProfileKeycloakEntity(
        @SerializedName(value = "sub") private var sub: String = String.empty(),
        @SerializedName(value = "name") private var name: String = String.empty(),
        @SerializedName(value = "email") private var email: String = String.empty(),
        @SerializedName(value = "avatar") private var avatar: String = String.empty(),
        @SerializedName(value = "dob") private var dob: String = String.empty(),
        @SerializedName(value = "gender") private var gender: String = String.empty(),
        @SerializedName(value = "email_verified") private var emailVerified: Boolean = false,
        @SerializedName(value = "given_name") private var givenName: String = String.empty(),
        @SerializedName(value = "family_name") private var familyName: String = String.empty(),
        @SerializedName(value = "preferred_username") private var preferredUsername: String = String.empty()
) {

    /**
     * Arguments are positional, so their order must track Profile's constructor. avatar,
     * emailVerified and preferredUsername are parsed but never passed on, and each String.empty()
     * fills a Profile slot this JSON does not supply.
     */
    fun toProfile(): Profile {
        return Profile(
                JwtUtils.handleSubject(sub),
                familyName,
                givenName,
                String.empty(),
                name,
                String.empty(),
                gender,
                dob,
                email,
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty()
        )
    }

    companion object {
        /**
         * Every named argument equals its default, so this gives the same result as
         * ProfileKeycloakEntity() with everything blank or false.
         */
        fun empty(): ProfileKeycloakEntity =
          ProfileKeycloakEntity(
            sub = String.empty(),
            name = String.empty(),
            emailVerified = false,
            givenName = String.empty(),
            preferredUsername = String.empty()
          )
    }
}
