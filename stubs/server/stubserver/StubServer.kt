/*
 * Stand-in for the app's server side (env config, sign-in, the gateway API, feature management,
 * the localisation and version-check services), which can't be had here. It runs on loopback in
 * the same JVM as the tests and the start, on okhttp's MockWebServer, and keeps real state in
 * memory, seeded from stubs/server/data.json. Each call does the work its endpoint implies.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID

object StubServer {
    /** The port that the build's URL settings name (app.stubPort in build/app/pom.xml). */
    val port: Int = System.getProperty("stub.port", "18765").toInt()
    val base get() = "http://localhost:$port"
    /** Seconds an access token lives; a test may shorten it to see the renewal. */
    @JvmStatic var tokenLifetimeSeconds = 3600L
    /** Every request served, as "VERB path", for tests to check what the app asked. */
    val calls = mutableListOf<String>()

    private var server: MockWebServer? = null
    lateinit var data: JsonObject
        private set
    private val gson = Gson()
    private val refreshTokens = mutableMapOf<String, String>()

    /** Starts the server once per JVM and loads the seed data afresh. */
    @JvmStatic
    @Synchronized
    fun start(): StubServer {
        reset()
        if (server == null) {
            server = MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
                }
                start(InetAddress.getByName("localhost"), StubServer.port)
            }
            Runtime.getRuntime().addShutdownHook(Thread { server?.shutdown() })
        }
        return this
    }

    @JvmStatic
    @Synchronized
    fun reset() {
        val file = File(System.getProperty("stub.data", "../../stubs/server/data.json"))
        data = JsonParser.parseString(file.readText().replace("{server}", base)).asJsonObject
        val now = System.currentTimeMillis()
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").apply { timeZone = TimeZone.getTimeZone("UTC") }
        list("scanHistories").map { it.asJsonObject }.forEach { scan ->
            val time = now - scan["minutesAgo"].asLong * 60_000
            scan.addProperty("time", time)
            scan.addProperty("eventtime", utc.format(Date(time)))
        }
        calls.clear()
        refreshTokens.clear()
        tokenLifetimeSeconds = 3600L
    }

    fun list(name: String): JsonArray = data.getAsJsonArray(name)

    // ---- request handling ----------------------------------------------------------------

    class Call(val request: RecordedRequest) {
        val url: HttpUrl = request.requestUrl!!
        val path: String = url.encodedPath().trimEnd('/')
        val method: String = request.method!!
        val bodyText: String by lazy { request.body.readUtf8() }
        val json: JsonElement by lazy { if (bodyText.isBlank()) JsonObject() else JsonParser.parseString(bodyText) }
        val body: JsonObject get() = json.asJsonObject
        val form: Map<String, String> by lazy {
            bodyText.split('&').filter { it.contains('=') }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
        }
        fun query(name: String): String? = url.queryParameter(name)
        fun segment(index: Int): String = url.pathSegments()[index]
        /** The account whose valid bearer token this call carries, or null. */
        val account: JsonObject? by lazy {
            val token = request.getHeader("Authorization")?.substringAfter(' ')
            token?.let { t -> StubServer.accountOfToken(t) }
        }
    }

    private fun handle(request: RecordedRequest): MockResponse = synchronized(this) {
        val call = Call(request)
        calls.add("${call.method} ${call.path}")
        return try {
            Routes.route(call)
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, obj("message" to e.toString()))
        }.also { if (System.getProperty("stub.trace") != null) println("stub: ${call.method} ${call.path} ${call.bodyText.take(300)} -> ${it.status}") }
    }

    // ---- tokens ----------------------------------------------------------------------------

    private fun b64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    /** A JWT (unsigned: the app only reads it) whose exp is real. */
    fun accessToken(account: JsonObject): String {
        val exp = System.currentTimeMillis() / 1000 + tokenLifetimeSeconds
        val claims = obj(
            "sub" to account["personId"].asString, "email" to account["email"].asString, "exp" to exp,
            "resource_access" to obj("parent-portal-lite" to obj("roles" to arr("client-user")))
        )
        return b64("""{"alg":"HS256","typ":"JWT"}""") + "." + b64(claims.toString()) + ".stand-in"
    }

    fun refreshToken(account: JsonObject): String =
        UUID.randomUUID().toString().also { refreshTokens[it] = account["email"].asString }

    fun accountOfRefreshToken(token: String): JsonObject? = refreshTokens[token]?.let { account(it) }

    /** The claims of a token that is well formed and not past its exp, a client's token too. */
    fun claimsOfLiveToken(token: String): JsonObject? = try {
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject
        if (claims["exp"].asLong * 1000 > System.currentTimeMillis()) claims else null
    } catch (e: Exception) {
        null
    }

    /** The account of a live token. */
    fun accountOfToken(token: String): JsonObject? = claimsOfLiveToken(token)?.let { account(it["email"].asString) }

    fun account(email: String): JsonObject? =
        list("accounts").map { it.asJsonObject }.firstOrNull { it["email"].asString.equals(email, true) }

    // ---- JSON helpers ----------------------------------------------------------------------

    fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, toJson(v)) }
    }

    fun arr(vararg items: Any?): JsonArray = JsonArray().apply { items.forEach { add(toJson(it)) } }

    fun toJson(value: Any?): JsonElement = when (value) {
        is JsonElement -> value
        is Iterable<*> -> JsonArray().apply { value.forEach { add(toJson(it)) } }
        else -> gson.toJsonTree(value)
    }

    fun json(code: Int, body: Any?): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(toJson(body).toString())

    fun ok(body: Any?) = json(200, body)
    fun empty(code: Int = 200) = MockResponse().setResponseCode(code)
}
