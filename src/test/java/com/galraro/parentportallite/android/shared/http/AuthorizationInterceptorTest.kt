/*
 * Sends requests through an OkHttp client that has only the AuthorizationInterceptor, aimed at a
 * MockWebServer, and reads the Authorization header that arrived. The cases are no stored token, a
 * stored access token, and a request that sets its own header.
 */
package com.galraro.parentportallite.android.shared.http

import android.accounts.AccountManager
import com.galraro.parentportallite.android.shared.AppToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthorizationInterceptorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val appToken = AppToken(context)
    private val server = MockWebServer()
    private val client = OkHttpClient.Builder()
        .addInterceptor(AuthorizationInterceptor(context, AccountManager.get(context), appToken)).build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call queues one empty response, closes the reply and takes the next recorded request,
     * so the header belongs to this call; null means no header was sent.
     */
    private fun send(request: Request.Builder = Request.Builder()): String? {
        server.enqueue(MockResponse())
        client.newCall(request.url(server.url("/")).build()).execute().close()
        return server.takeRequest().getHeader("Authorization")
    }

    @Test
    fun `the session's token goes as a bearer token unless the request names its own`() {
        assertNull(send())
        appToken.accessToken = "access"
        assertEquals("Bearer access", send())
        assertEquals("Basic client", send(Request.Builder().header("Authorization", "Basic client")))
    }
}
