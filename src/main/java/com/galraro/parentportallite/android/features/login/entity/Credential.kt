/*
 * Holds a login result as nullable fields: status code, token type, person id, both tokens, expiry
 * time and an error message. empty() fills every field from the empty() and zero() extensions.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class Credential(
    val statusCode: Int?,
    val tokenType: String?,
    val personId: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiresAt: Long?,
    val errorMessage: String?,
) {
    companion object {
        fun empty(): Credential {
            return Credential(
                statusCode = Int.zero(),
                tokenType = String.empty(),
                personId = String.empty(),
                accessToken = String.empty(),
                refreshToken = String.empty(),
                expiresAt = Long.zero(),
                errorMessage = String.empty()
            )
        }
    }

    /**
     * Prints one field per line. It leaves out errorMessage and labels expiresAt as expiresIn.
     */
    override fun toString(): String {
        return "statusCode = $statusCode\n" +
                "tokenType = $tokenType\n" +
                "personId = $personId\n" +
                "accessToken = $accessToken\n" +
                "refreshToken = $refreshToken\n" +
                "expiresIn = $expiresAt"
    }
}
