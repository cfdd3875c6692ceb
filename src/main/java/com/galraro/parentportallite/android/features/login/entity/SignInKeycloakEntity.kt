/*
 * Turns a token-endpoint JSON response into a Credential, taking the person id and expiry from the
 * access token's own claims. If the token cannot be decoded, the Credential still carries both
 * tokens, but with a blank person id and an expiry estimated from expires_in.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.auth0.android.jwt.JWT
import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.shared.JwtUtils
import java.util.Date

data class SignInKeycloakEntity(
        @SerializedName(value = "access_token") val accessToken: String = String.empty(),
        @SerializedName(value = "expires_in") val expiresIn: Long = 0L,
        @SerializedName(value = "refresh_expires_in") val refreshExpiresIn: Long = 0L,
        @SerializedName(value = "refresh_token") val refreshToken: String = String.empty(),
        @SerializedName(value = "token_type") val tokenType: String = String.empty(),
        @SerializedName(value = "not-before-policy") val notBeforePolicy: Long = 0L,
        @SerializedName(value = "session_state") val sessionState: String = String.empty(),
        @SerializedName(value = "scope") val scope: String = String.empty()
) {

  fun toCredential(statusCode: Int?): Credential {
    return try {
      // The auth0 JWT constructor throws on a malformed token, which sends control to the catch
      // branch.
      val jwt = JWT(accessToken)
      Credential(
          statusCode = statusCode,
          tokenType = tokenType,
          personId = JwtUtils.handleSubject(jwt.subject ?: ""),
          accessToken = accessToken,
          refreshToken = refreshToken,
          expiresAt = jwt.expiresAt?.time,
          errorMessage = String.empty()
      )
    } catch (e: Exception) {
      // Token could not be decoded; estimate expiry from expires_in (seconds)
      Credential(
          statusCode = statusCode,
          tokenType = tokenType,
          personId = String.empty(),
          accessToken = accessToken,
          refreshToken = refreshToken,
          expiresAt = Date().time + expiresIn * 1000,
          errorMessage = String.empty()
      )
    }
  }

}
