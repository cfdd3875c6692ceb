package com.galraro.parentportallite.android.features.login.service

import com.google.gson.annotations.SerializedName

/** The body of the legacy sign-in call that renews an access token with the refresh token. */
class RefreshTokenParams(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("scope") val continueRefresh: String
)
