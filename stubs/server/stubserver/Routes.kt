/*
 * The endpoints of the server stand-in (see StubServer): each works on the in-memory state that
 * data.json seeds, in the request and response shapes of the app's Retrofit interfaces.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import stubserver.StubServer.account
import stubserver.StubServer.arr
import stubserver.StubServer.empty
import stubserver.StubServer.json
import stubserver.StubServer.list
import stubserver.StubServer.obj
import stubserver.StubServer.ok
import java.io.File
import java.util.Base64
import java.util.UUID
import javax.xml.parsers.DocumentBuilderFactory

object Routes {
    private val unauthorized get() = json(401, obj("message" to "Unauthorized"))

    fun route(c: StubServer.Call): MockResponse {
        val p = c.path
        val m = c.method
        // Calls that need no signed-in user
        when {
            // One default environment, for any email or none
            p.startsWith("/envs/user") -> return envConfig(c)
            p == "/api/v1/signin" -> return signIn(c)
            p == "/auth/realms/Edulog/protocol/openid-connect/token" -> return keycloakToken(c)
            p == "/get-supported-languages" -> return ok(obj("serviceCode" to 0, "result" to languages()))
            p == "/download-language-file" -> return languageFile(c.query("language") ?: "en")
            p == "/check-for-updates" -> return versionCheck(c)
            p == "/api/v1/accounts/forgotpassword" -> {
                if (account(c.body["email"].asString) == null) return empty(400)
                list("passwordResets").add(c.body["email"].asString)
                return empty()
            }
            p == "/api/v1/accounts/signup" -> return signUp(c)
            p == "/api/v1/accounts/sendverificationemail" -> {
                list("verificationEmails").add(c.body["email"].asString)
                return empty()
            }
            p.startsWith("/api/v1/identity-provider/instances/") -> return identityProvider(c)
            p == "/auth/realms/Edulog/karros-auth/token" -> return samlToken(c)
            p == "/api/v2/subscriptions/device/turnoff" -> {
                list("deviceSubscriptions").removeAll { it.asJsonObject["userId"] == c.body["userId"] }
                return ok(obj("serviceCode" to "0", "result" to c.body))
            }
        }
        val user = c.account ?: return unauthorized
        val email = user["email"].asString
        return when {
            p == "/api/v1/people/${user["personId"].asString}" && m == "GET" -> ok(person(user))
            p == "/api/v1/people/${user["personId"].asString}" && m == "PUT" -> {
                listOf("familyName", "givenName", "middleName", "nickname", "gender", "dateOfBirth")
                    .forEach { key -> c.body[key]?.takeIf { !it.isJsonNull }?.let { user.add(key, it) } }
                ok(person(user))
            }
            p.startsWith("/api/v1/accountsettings/") && m == "GET" -> ok(obj("serviceCode" to "0", "content" to settings(user)))
            p.startsWith("/api/v1/accountsettings/") -> {
                c.body["language"]?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() }?.let { user.add("language", it) }
                c.body["unit"]?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() }?.let { user.add("unit", it) }
                ok(obj("serviceCode" to "0", "content" to settings(user)))
            }
            p == "/api/v1/subscriptions" -> {
                list("deviceSubscriptions").add(c.body)
                ok(obj("serviceCode" to "0", "result" to c.body))
            }
            p == "/api/v1/afm/snapshot" -> featureSnapshot(c)
            p == "/api/v1.0/tenantsettings/search" -> tenantSettings(c)
            else -> Jobs.route(c, user, email)
        }
    }

    /** A district's identity provider by alias, for a caller with a live client token. */
    private fun identityProvider(c: StubServer.Call): MockResponse {
        val token = c.request.getHeader("Authorization")?.substringAfter(' ') ?: return unauthorized
        StubServer.claimsOfLiveToken(token) ?: return unauthorized
        val alias = c.segment(4)
        val provider = list("identityProviders").map { it.asJsonObject }.firstOrNull { it["alias"].asString == alias }
            ?: return json(404, obj("message" to "No identity provider $alias"))
        return ok(provider)
    }

    /** Tokens for the account whose email is the NameID of a district's SAML response (base64 XML). */
    private fun samlToken(c: StubServer.Call): MockResponse {
        val refused = json(401, obj("error" to "invalid_grant"))
        val email = try {
            val xml = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
                .parse(Base64.getDecoder().decode(c.bodyText.trim()).inputStream())
            xml.getElementsByTagNameNS("*", "NameID").item(0).textContent.trim()
        } catch (e: Exception) {
            return refused
        }
        val user = account(email) ?: return refused
        return ok(obj(
            "scope" to "profile email", "access_token" to StubServer.accessToken(user), "refresh_token" to StubServer.refreshToken(user),
            "expires_in" to StubServer.tokenLifetimeSeconds, "refresh_expires_in" to 86400
        ))
    }

    private fun envConfig(c: StubServer.Call): MockResponse {
        val base = StubServer.base
        return ok(obj("serviceCode" to 0, "serviceMessage" to "OK", "data" to obj(
            "envId" to "env-1", "envName" to "stand-in", "isDefault" to true, "status" to "ACTIVE",
            "startDate" to 0, "endDate" to 0,
            "gateways" to arr(obj("appName" to "Parent Portal Lite", "endpoint" to base, "keycloakClientSecret" to "")),
            "commonGateways" to arr(
                obj("appName" to "Application Feature Management", "endpoint" to base),
                obj("appName" to "Keycloak", "endpoint" to base)
            )
        )))
    }

    /** Who a sign-in grant names, or why it is refused; each token endpoint answers a refusal in its own form. */
    private sealed class Grant {
        class Of(val user: JsonObject) : Grant()
        object BadCredentials : Grant()
        object Unverified : Grant()
        object BadRefreshToken : Grant()
        object Unsupported : Grant()
    }

    private fun grant(type: String?, email: String?, password: String?, refreshToken: String?): Grant = when (type) {
        "password" -> {
            val user = account(email ?: "")
            if (user == null || user["password"].asString != password) Grant.BadCredentials
            else if (!user["verified"].asBoolean) Grant.Unverified
            else Grant.Of(user)
        }
        "refresh_token" -> StubServer.accountOfRefreshToken(refreshToken ?: "")?.let { Grant.Of(it) } ?: Grant.BadRefreshToken
        "client_credentials" -> Grant.Of(obj("email" to "client", "personId" to "client"))
        else -> Grant.Unsupported
    }

    /** Password, refresh-token and client-credential grants of the legacy sign-in. */
    private fun signIn(c: StubServer.Call): MockResponse {
        val body = c.body
        val type = (body["grant_type"] ?: body["grantType"])?.asString
        val user = when (val grant = grant(type, body["email"]?.asString, body["password"]?.asString, body["refresh_token"]?.asString)) {
            is Grant.Of -> grant.user
            Grant.BadCredentials -> return json(401, obj("error" to "invalid_grant", "message" to "Signin failed, please try again or contact support for assistance."))
            Grant.Unverified -> return json(401, obj("error" to "invalid_grant", "message" to "Account email has not yet been verified."))
            Grant.BadRefreshToken -> return json(401, obj("message" to "Invalid refresh token"))
            Grant.Unsupported -> return json(400, obj("message" to "Unsupported grant"))
        }
        return ok(obj(
            "statusCode" to 200, "tokenType" to "Bearer", "personId" to user["personId"].asString,
            "accessToken" to StubServer.accessToken(user), "refreshToken" to StubServer.refreshToken(user),
            "expiresIn" to StubServer.tokenLifetimeSeconds
        ))
    }

    /** The Keycloak token endpoint's password, refresh-token and client-credential grants (form bodies). */
    private fun keycloakToken(c: StubServer.Call): MockResponse {
        val form = c.form
        // The client_id (and any client secret) in the form is never read, and a
        // client_credentials grant yields a fixed "client" user. Keycloak instead checks the
        // client: it rejects an unknown client with invalid_client and grants client_credentials
        // only to a client that authenticates.
        val user = when (val grant = grant(form["grant_type"], form["username"], form["password"], form["refresh_token"])) {
            is Grant.Of -> grant.user
            Grant.BadCredentials -> return json(401, obj("error" to "invalid_grant", "error_description" to "Invalid user credentials"))
            Grant.Unverified -> return json(400, obj("error" to "invalid_grant", "error_description" to "Account is not fully set up"))
            Grant.BadRefreshToken -> return json(400, obj("error" to "invalid_grant", "error_description" to "Token is not active"))
            Grant.Unsupported -> return json(400, obj("error" to "unsupported_grant_type"))
        }
        return ok(obj(
            "access_token" to StubServer.accessToken(user), "expires_in" to StubServer.tokenLifetimeSeconds,
            "refresh_expires_in" to 86400, "refresh_token" to StubServer.refreshToken(user), "token_type" to "Bearer",
            "session_state" to UUID.randomUUID().toString(), "scope" to "profile email"
        ))
    }

    private fun signUp(c: StubServer.Call): MockResponse {
        val body = c.body
        val email = body["email"].asString
        if (account(email) != null) return json(409, obj("message" to "Email already exists"))
        val password = body["password"].asString
        if (password.length < 8 || password.none { it.isDigit() } || password.none { it.isLetter() })
            return json(400, obj("message" to "Password is too weak"))
        list("accounts").add(obj(
            "email" to email, "password" to password, "verified" to false, "personId" to UUID.randomUUID().toString(),
            "givenName" to body["givenName"].asString, "familyName" to body["familyName"].asString,
            "language" to "en", "unit" to "IMPERIAL"
        ))
        return ok(obj("message" to "Account created"))
    }

    private fun person(user: JsonObject) = obj("serviceCode" to 0, "serviceMessage" to "OK", "person" to obj(
        "id" to user["personId"], "email" to user["email"], "givenName" to user["givenName"],
        "familyName" to user["familyName"], "middleName" to user["middleName"], "nickname" to user["nickname"],
        "gender" to user["gender"], "dateOfBirth" to user["dateOfBirth"],
        "displayName" to "${user["givenName"].asString} ${user["familyName"].asString}"
    ))

    private fun settings(user: JsonObject) =
        obj("userId" to user["personId"], "language" to user["language"], "unit" to user["unit"])

    /** Required below the minimum version, Optional below the latest, else None. */
    private fun versionCheck(c: StubServer.Call): MockResponse {
        val current = c.query("currentVersion") ?: ""
        val versions = StubServer.data.getAsJsonObject("versions")
        fun older(a: String, b: String): Boolean {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
                if (d != 0) return d < 0
            }
            return false
        }
        val status = when {
            older(current, versions["minimum"].asString) -> "Required"
            older(current, versions["latest"].asString) -> "Optional"
            else -> "None"
        }
        return ok(obj("serviceCode" to "0", "result" to obj("status" to status, "storeVersion" to versions["latest"])))
    }

    // ---- languages: served from the app's own string resources --------------------------------

    private val resDir get() = File(System.getProperty("stub.res", "../../src/main/res"))

    /** Texts that the service holds beyond the app's resources (seed "translations"), over English for the keys they lack. */
    private val translations get() = StubServer.data.getAsJsonObject("translations") ?: JsonObject()

    private fun languages(): List<String> =
        (listOf("en") + (resDir.listFiles() ?: arrayOf()).map { it.name }
            .filter { it.startsWith("values-") && File(resDir, "$it/strings.xml").exists() }
            .map { it.removePrefix("values-") }.filter { it.length == 2 } + translations.keySet()).distinct()

    private fun languageFile(language: String): MockResponse {
        val dir = if (language == "en") "values" else "values-$language"
        val file = File(resDir, "$dir/strings.xml").takeIf { it.exists() }
            ?: File(resDir, "values/strings.xml").takeIf { translations.has(language) } ?: return empty(404)
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
        val strings = JsonObject()
        val nodes = doc.getElementsByTagName("string")
        for (i in 0 until nodes.length) {
            val node = nodes.item(i)
            strings.addProperty(node.attributes.getNamedItem("name").nodeValue,
                node.textContent.replace("\\'", "'").replace("\\\"", "\"").replace("\\n", "\n"))
        }
        translations.getAsJsonObject(language)?.entrySet()?.forEach { (key, text) -> strings.add(key, text) }
        val encoded = Base64.getEncoder().encodeToString(strings.toString().toByteArray())
        return ok(obj("serviceCode" to "0", "result" to encoded))
    }

    // ---- feature management and tenant settings -------------------------------------------------

    private fun featureSnapshot(c: StubServer.Call): MockResponse {
        val snapshot = StubServer.data.getAsJsonObject("featurePermissions")
        val ids = c.body.getAsJsonArray("tenantIds")?.map { it.asString } ?: emptyList()
        val tenants = JsonArray()
        snapshot.getAsJsonArray("tenants").filter { it.asJsonObject["tenantId"].asString in ids }.forEach { tenants.add(it) }
        return ok(obj("serviceCode" to 0, "result" to obj("application" to snapshot["application"], "tenants" to tenants)))
    }

    private fun tenantSettings(c: StubServer.Call): MockResponse {
        val ids = c.body.getAsJsonArray("tenantIds").map { it.asString }
        val types = c.body.getAsJsonArray("settingTypes").map { it.asString }
        val result = ids.map { id ->
            obj("tenantId" to id, "tenantSettings" to list("tenantSettings").map { it.asJsonObject }
                .filter { it["tenantId"].asString == id && it["settingType"].asString in types })
        }
        return ok(obj("serviceCode" to "0", "result" to result))
    }
}
