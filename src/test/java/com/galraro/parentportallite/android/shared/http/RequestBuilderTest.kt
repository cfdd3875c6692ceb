/*
 * Checks RequestBuilder's two forms against a MockWebServer reached through a one-endpoint
 * Retrofit API that parses JSON with Gson. The server answers queued responses in queue order, one
 * per request, so each test's enqueue calls must line up with its request calls. request() passes
 * a transform that throws on a null value, an error mapper, the default "default", and Broken,
 * which is expected when the transform throws.
 */
package com.galraro.parentportallite.android.shared.http

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class RequestBuilderTest {
    data class Body(val value: String?)

    interface Api {
        @GET("thing")
        fun get(): Call<Body>
    }

    class NotFound : Failure.FeatureFailure()
    class Broken : Failure.FeatureFailure()

    private val server = MockWebServer()
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Called afresh each time because a Retrofit Call runs only once, so every request needs a new
     * api.get(); the mapper turns 404 into NotFound and any other code into ServerError.
     */
    private fun request() = RequestBuilder.request(api.get(), { it.value!! }, {
        if (it.code() == 404) NotFound() else Failure.ServerError()
    }, "default", Broken())

    @Test
    fun `a 2xx body is transformed, an empty one gives the default`() {
        server.enqueue(MockResponse().setBody("""{"value":"hello"}"""))
        // A 204 has no content, so Retrofit hands back a null body without running Gson; the
        // second request expects the default for it.
        server.enqueue(MockResponse().setResponseCode(204))
        assertEquals(Either.Right("hello"), request())
        assertEquals(Either.Right("default"), request())
    }

    @Test
    fun `an HTTP error gives the failure that the caller maps its code to`() {
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(500))
        // The 404 reaches the mapper's NotFound branch, then the 500 falls to its else branch,
        // ServerError.
        assertTrue((request() as Either.Left).a is NotFound)
        assertTrue((request() as Either.Left).a is Failure.ServerError)
    }

    @Test
    fun `a body that can't be transformed gives the caller's failure, no connection a network failure`() {
        server.enqueue(MockResponse().setBody("""{"value":null}"""))
        assertTrue((request() as Either.Left).a is Broken)
        // After shutdown no connection can be made, and the expected result is NetworkConnection,
        // not a failure from the mapper or Broken.
        server.shutdown()
        assertTrue((request() as Either.Left).a is Failure.NetworkConnection)
    }

    @Test
    fun `the default-value form answers the default for anything but no connection`() {
        server.enqueue(MockResponse().setResponseCode(500))
        // This form takes no error mapper or failure, and the 500 still answers Right("default").
        assertEquals(Either.Right("default"), RequestBuilder.requestThrowDefaultValue(api.get(), { it.value!! }, "default"))
        server.shutdown()
        assertTrue((RequestBuilder.requestThrowDefaultValue(api.get(), { it.value!! }, "default") as Either.Left).a is Failure.NetworkConnection)
    }
}
