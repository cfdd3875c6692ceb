/*
 * Carries the same thirteen profile fields as Profile, but each may be null, and toProfile
 * converts it to a Profile by replacing each null with an empty string. The fields are private, so
 * their values leave the object only through toProfile and the data-class equals, hashCode and
 * toString.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty

data class ProfileEntity(
        private val id: String?,
        private val familyName: String?,
        private val givenName: String?,
        private val middleName: String?,
        private val displayName: String?,
        private val nickname: String?,
        private val gender: String?,
        private val dateOfBirth: String?,
        private val email: String?,
        private val ethnicity: String?,
        private val honorificPrefix: String?,
        private val honorificSuffix: String?,
        private val tenantId: String?) {

    fun toProfile(): Profile {

        // Arguments go by position, so their order must match Profile's constructor; an entity
        // whose email is null yields a Profile whose email is "", while other fields copy through
        // unchanged.
        val profile = Profile(
                this.id ?: "",
                this.familyName ?: "",
                this.givenName ?: "",
                this.middleName ?: "",
                this.displayName ?: "",
                this.nickname ?: "",
                this.gender ?: "",
                this.dateOfBirth ?: "",
                this.email ?: "",
                this.ethnicity ?: "",
                this.honorificPrefix ?: "",
                this.honorificSuffix ?: "",
                this.tenantId ?: "")

        return profile
    }

    companion object {
        /**
         * Puts String.empty() in all thirteen slots, so no field of the result is null.
         */
        fun empty() = ProfileEntity(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty())
    }
}
