/*
 * Reports each HTTP response with a non-2xx status to Crashlytics as a non-fatal ServerException,
 * then returns the same response so the caller still sees the error status.
 */
package com.galraro.parentportallite.android.shared.http

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galraro.parentportallite.android.core.exception.ServerException
import com.galraro.parentportallite.android.shared.InterceptorUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ServerErrorLogInterceptor @Inject constructor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only status codes outside 200..299 are reported; network failures are thrown by proceed
        // and never reach this check.
        if (!response.isSuccessful) {
            val request = response.request()
            // A request without a body, such as a GET, gives an empty string; otherwise something
            // like "application/json, 42 bytes".
            val requestInfo = request.body()?.let { "${it.contentType()}, ${it.contentLength()} bytes" } ?: ""
            val responseInfo = InterceptorUtils.getResponseBodyString(response.body())
            // Crashlytics records this as a non-fatal exception carrying the URL, method, request
            // body type and size, response body and the status code.
            FirebaseCrashlytics.getInstance().recordException(
                ServerException("Server sent an error response with code: ${response.code()} ${response.message()}",
                    request.url().toString(), request.method(), requestInfo, response.code().toString(), responseInfo))
        }
        return response
    }
}
