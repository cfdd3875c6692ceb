package com.galraro.parentportallite.android.shared.http

import android.accounts.AccountManager
import android.content.Context
import com.galraro.parentportallite.android.shared.AppToken
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session's access token as a bearer token. A request that names its own Authorization
 * header, as the sign-in calls do, goes unchanged, and so does any request while no one is signed
 * in.
 */
class AuthorizationInterceptor @Inject constructor(
    private val context: Context,
    private val accountManager: AccountManager,
    private val appToken: AppToken
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = accessToken()
        if (request.header(AUTHORIZATION) != null || token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, "$BEARER $token").build())
    }

    /** The token kept by AppToken, else the one stored on the app's account. */
    private fun accessToken(): String =
        appToken.accessToken.ifEmpty {
            accountManager.getAccountsByType(context.packageName).firstOrNull()
                ?.let { accountManager.peekAuthToken(it, AUTH_TOKEN_TYPE) }.orEmpty()
        }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"
        const val AUTH_TOKEN_TYPE = "Full access"
    }
}
