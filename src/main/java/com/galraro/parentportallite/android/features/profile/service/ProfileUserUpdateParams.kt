package com.galraro.parentportallite.android.features.profile.service

import com.google.gson.annotations.SerializedName

/**
 * The person record sent by the profile update, with the fields named as the server's person
 * record (ProfileEntity) names them. isKeycloak picks the update call and is not sent.
 */
class ProfileUserUpdateParams(
    val id: String?,
    val familyName: String?,
    val givenName: String?,
    val middleName: String?,
    val displayName: String?,
    val nickname: String?,
    val gender: String?,
    @SerializedName("dateOfBirth") val dob: String?,
    val email: String?,
    val ethnicity: String?,
    val honorificPrefix: String?,
    val honorificSuffix: String?,
    val tenantId: String?,
    @Transient val isKeycloak: Boolean = false
)
