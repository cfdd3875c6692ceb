package com.galraro.parentportallite.android.features.login.entity

import com.google.gson.annotations.SerializedName

/**
 * Identity Provider Response Entity
 */
data class IdentityProviderResponse<T>(
    val size: Int,
    @SerializedName("identityProviders") val identityProviders: T
)
