/*
 * Sets a User-Agent header on every outgoing request. The header carries the app label, a fixed
 * version and build number, the package name, the Android release, the system http.agent property
 * and the OkHttp version. The string is built on first use and cached for later requests.
 */
package com.galraro.parentportallite.android.shared.http

import android.content.Context
import android.os.Build
import com.galraro.parentportallite.android.core.extension.empty
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.Version

class UserAgentInterceptor @Inject constructor(private val context: Context) : Interceptor {
    companion object {
        const val HTTP_HEADER_USER_AGENT = "User-Agent"
    }

    /**
     * Empty means not built yet; getUserAgent builds it on first use.
     */
    private var userAgent: String = String.empty()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header replaces any User-Agent already on the request instead of adding a second one.
        val newRequest = originalRequest.newBuilder()
            .header(HTTP_HEADER_USER_AGENT, getUserAgent())
            .build()
        return chain.proceed(newRequest)
    }

    private fun getUserAgent(): String {
        if (userAgent.isEmpty()) {
            val appInfo = context.applicationInfo
            userAgent = "${appInfo.loadLabel(context.packageManager)}" +
                    "/1.8.0 (" +
                    "${appInfo.packageName}; build:2080022; " +
                    "Android ${Build.VERSION.RELEASE}) ${System.getProperty("http.agent")} ${Version.userAgent()}"
        }
        return userAgent
    }
}
