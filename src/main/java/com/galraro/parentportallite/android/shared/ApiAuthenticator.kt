package com.galraro.parentportallite.android.shared

import android.accounts.AccountManager
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.service.AuthenAPI
import com.galraro.parentportallite.android.features.login.service.AuthenService
import com.galraro.parentportallite.android.features.login.service.RefreshTokenParams
import com.galraro.parentportallite.android.shared.http.AuthorizationInterceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Answers a 401 by renewing the session's access token with its refresh token, the way the
 * session was signed in (legacy, Keycloak or SAML, as SplashFragment does at launch), and retries
 * the request once with the new token. It gives up (returns null) on a request that was already
 * retried, when there is no refresh token, or when the renewal fails.
 */
class ApiAuthenticator(
    private val accountManager: AccountManager,
    private val appToken: AppToken,
    private val preference: Preference
) : okhttp3.Authenticator {

    /** A client of its own, without this authenticator, for the renewal calls. */
    private val authenApi: AuthenAPI by lazy {
        AuthenService(
            Retrofit.Builder()
                .baseUrl(preference.envEndpoint.trimEnd('/') + "/")
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        )
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse() != null || appToken.refreshToken.isEmpty()) return null
        val credential = try {
            renew()
        } catch (e: Exception) {
            null
        } ?: return null
        val accessToken = credential.accessToken ?: return null
        appToken.accessToken = accessToken
        appToken.expiry = credential.expiresAt ?: 0L
        credential.refreshToken?.takeIf { it.isNotEmpty() }?.let { appToken.refreshToken = it }
        accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()?.let {
            accountManager.setAuthToken(it, AuthorizationInterceptor.AUTH_TOKEN_TYPE, accessToken)
        }
        return response.request().newBuilder()
            .header(AuthorizationInterceptor.AUTHORIZATION, "${AuthorizationInterceptor.BEARER} $accessToken")
            .build()
    }

    private fun renew(): Credential? = when {
        preference.isLegacySignIn() -> authenApi.refreshToken(
            "${preference.envEndpoint}/api/v1/signin",
            RefreshTokenParams(CLIENT_ID_LEGACY, CLIENT_SECRET_LEGACY, appToken.refreshToken, REFRESH_TOKEN, APPLICATION)
        ).execute().body()?.toCredential()
        preference.isKeycloakSignIn() -> authenApi.getKeycloakAuthenticationToken(
            "${preference.keycloakEndpoint}/auth/realms/Edulog/protocol/openid-connect/token",
            CLIENT_ID, preference.keycloakClientSecret, REFRESH_TOKEN, appToken.refreshToken
        ).execute().let { it.body()?.toCredential(it.code()) }
        else -> authenApi.getAuthenticationToken(
            "${preference.keycloakEndpoint}/auth/realms/Edulog/karros-auth/token",
            REFRESH_TOKEN, CLIENT_ID, "saml",
            RequestBody.create(MediaType.parse("text/plain"), appToken.refreshToken)
        ).execute().body()?.toCredential()
    }

    companion object {
        private const val ACCOUNT_TYPE = "com.galraro.parentportallite.android"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val CLIENT_ID = "parent-portal-lite"
        private const val CLIENT_ID_LEGACY = "YOUR_CLIENT_ID"
        private const val CLIENT_SECRET_LEGACY = "YOUR_CLIENT_SECRET"
        private const val APPLICATION = "Parent Portal Lite"
    }
}
