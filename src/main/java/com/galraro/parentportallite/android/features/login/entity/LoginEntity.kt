/*
 * Turns a raw login result into a Credential whose expiry is stored as epoch milliseconds.
 * toCredential takes the expiry from the access token's exp claim, decoded with the auth0 JWT
 * library. If the token is null or decoding throws, it instead uses the current time plus
 * expiresIn seconds.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.auth0.android.jwt.JWT
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero
import java.util.Date

data class LoginEntity(
    private val statusCode: Int?,
    private val tokenType: String?,
    private val personId: String?,
    private val accessToken: String?,
    private val refreshToken: String?,
    private val expiresIn: Long?,
    private val message: String?
) {
    fun toCredential(): Credential {
        return try {
            if(accessToken != null) {
                val jwt = JWT(accessToken)
                // expiresAt is null when the token has no exp claim, so the Credential then gets a
                // null expiry rather than the fallback.
                val expiresAt: Date? = jwt.expiresAt
                // Storing expiration date as Long instead of Date
                Credential(
                    statusCode,
                    tokenType,
                    personId,
                    accessToken,
                    refreshToken,
                    expiresAt?.time,
                    message
                )
            } else {
                throw Exception("access Token is null")
            }
        } catch (e: Exception) {
            // Example: expiresIn 300 gives now + 300000 ms, while a null expiresIn gives an expiry
            // equal to now.
            val currentTime = Date().time
            Credential(
                statusCode,
                tokenType,
                personId,
                accessToken,
                refreshToken,
                currentTime.plus((expiresIn?.times(1000)) ?: 0L),
                message
            )
        }
    }
    companion object{
        fun empty() = LoginEntity(
            Int.zero(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            Long.zero(),
            String.empty()
        )
    }
}
