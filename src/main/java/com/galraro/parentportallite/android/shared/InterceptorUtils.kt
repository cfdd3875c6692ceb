package com.galraro.parentportallite.android.shared

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer

/** Request and response bodies as text, for error reports. */
object InterceptorUtils {
    fun getRequestBodyString(body: RequestBody?): String {
        if (body == null) return ""
        return try {
            Buffer().also { body.writeTo(it) }.readUtf8()
        } catch (e: Exception) {
            ""
        }
    }

    /** Reads a copy, so the body is still there for the caller. */
    fun getResponseBodyString(body: ResponseBody?): String {
        if (body == null) return ""
        return try {
            body.source().let { it.request(Long.MAX_VALUE); it.buffer.clone().readUtf8() }
        } catch (e: Exception) {
            ""
        }
    }
}
