package com.galraro.parentportallite.android.shared

import com.auth0.android.jwt.JWT
import com.galraro.parentportallite.android.features.login.entity.Profile

object JwtUtils {
    /**
     * A user that Keycloak federates from another store has a subject of the form
     * "f:<store id>:<person id>"; the person id is the last part. Any other subject is the id.
     */
    fun handleSubject(subject: String): String = subject.substringAfterLast(':')

    /** The profile that an access token's standard OpenID claims describe. */
    fun extractTokenToProfile(token: String): Profile {
        val jwt = JWT(token)
        fun claim(name: String) = jwt.getClaim(name).asString().orEmpty()
        return Profile(
            handleSubject(jwt.subject.orEmpty()),
            claim("family_name"),
            claim("given_name"),
            claim("middle_name"),
            claim("name"),
            claim("nickname"),
            claim("gender"),
            claim("birthdate"),
            claim("email")
        )
    }
}
