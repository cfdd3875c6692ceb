package com.galraro.parentportallite.android.shared.http

import android.content.Context
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.shared.AppToken
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Ends a session that the server no longer accepts. A 401 that still comes back once
 * ApiAuthenticator has tried to renew the token, on a call made with the session's token, sends
 * the user to login with the cache cleared. Sign-in calls, which carry no session, are left to
 * their screens.
 */
class JwtInterceptor @Inject constructor(
    private val context: Context,
    private val navigator: Navigator
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
            && request.header(AuthorizationInterceptor.AUTHORIZATION) == null
            && AppToken(context).accessToken.isNotEmpty()
        ) {
            navigator.showLoginAndClearCache(context)
        }
        return response
    }
}
