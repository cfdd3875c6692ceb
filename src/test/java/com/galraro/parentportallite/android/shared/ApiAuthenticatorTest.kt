/*
 * Tests token renewal on a 401 with a real OkHttp client that carries both the
 * AuthorizationInterceptor and the ApiAuthenticator. It runs against a MockWebServer whose
 * dispatcher answers the sign-in path with new tokens, or with 401 when signInWorks is false, and
 * serves other paths only for the renewed bearer token. Each test starts with an expired access
 * token and a refresh token in AppToken, and with the environment endpoint pointed at the mock
 * server.
 */
package com.galraro.parentportallite.android.shared

import android.accounts.AccountManager
import com.galraro.parentportallite.android.shared.http.AuthorizationInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiAuthenticatorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preference = PreferenceImpl(context)
    private val appToken = AppToken(context)
    private val server = MockWebServer()
    private var signInWorks = true
    /**
     * Every sign-in request body is recorded, so the tests can check which refresh token was sent
     * and how many renewals were tried.
     */
    private val signInBodies = mutableListOf<String>()

    private val client = OkHttpClient.Builder()
        .authenticator(ApiAuthenticator(AccountManager.get(context), appToken, preference))
        .addInterceptor(AuthorizationInterceptor(context, AccountManager.get(context), appToken))
        .build()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/v1/signin" -> {
                    signInBodies.add(request.body.readUtf8())
                    if (signInWorks) MockResponse().setBody("""{"accessToken":"renewed","refreshToken":"refresh2","expiresIn":3600}""")
                    else MockResponse().setResponseCode(401)
                }
                else -> if (request.getHeader("Authorization") == "Bearer renewed") MockResponse().setBody("data")
                else MockResponse().setResponseCode(401)
            }
        }
        server.start()
        // The mock server's root URL is stored without its trailing slash as the environment
        // endpoint that the renewal calls.
        preference.envEndpoint = server.url("/").toString().trimEnd('/')
        appToken.accessToken = "expired"
        appToken.refreshToken = "refresh1"
    }

    @After
    fun tearDown() = server.shutdown()

    private fun get() = client.newCall(Request.Builder().url(server.url("/data")).build()).execute()

    @Test
    fun `a 401 renews the token with the refresh token and the call is retried with it`() {
        val response = get()
        assertEquals(200, response.code())
        assertEquals("data", response.body()!!.string())
        // The body carries the refresh token set before the call, and single() shows that one
        // renewal was enough.
        assertTrue(signInBodies.single().contains("\"refresh_token\":\"refresh1\""))
        assertEquals("renewed", appToken.accessToken)
        assertEquals("refresh2", appToken.refreshToken)
        assertTrue(appToken.isValid)
    }

    @Test
    fun `when the renewal is refused the 401 comes back and nothing is stored`() {
        signInWorks = false
        assertEquals(401, get().code())
        assertEquals("expired", appToken.accessToken)
        // There is only one sign-in attempt: a refused renewal returns the 401 without trying the
        // sign-in again.
        assertEquals(1, signInBodies.size)
    }
}
