/*
 * Stand-in for the app's backend hosts (store API, customer service, retailer payments, loans,
 * content, CMS, identity status, card web backend, Keycloak sign-in): one small HTTP server on
 * 127.0.0.1 that keeps its data in memory (BackendState) and answers each call from the request
 * and that state. The app reaches it when the system property `unipay.backend` holds its address:
 * analytics.BackendOverride then sends https://<host>/<path> to <address>/<host>/<path>.
 */
package localbackend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class LocalBackend private constructor(
    private val server: HttpServer,
    val state: BackendState,
    private val router: Router,
) : Closeable {

    /** Every call answered, in order, for a run to look back on. */
    val calls = CopyOnWriteArrayList<Call>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call.from(exchange)
            calls += call
            router.answer(call)
        } catch (e: Exception) {
            Reply.error(500, "INTERNAL_ERROR", e.toString())
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    override fun close() {
        server.stop(0)
        if (System.getProperty(PROPERTY) == url) System.clearProperty(PROPERTY)
    }

    companion object {
        /** The setting that points the app's base URLs at a running backend. */
        const val PROPERTY = "unipay.backend"

        /** Every group of endpoints, one per Retrofit interface family of the app. */
        private val ROUTES: List<Routes> = listOf(
            ConfigurationRoutes, SecurityRoutes, AuthRoutes, OtpRoutes,
            CustomerRoutes, IdentityRoutes, CreditRoutes, CardRoutes,
            PaymentRoutes, LoanRoutes,
        )

        /** Starts a backend on a free port and points the app at it. */
        fun start(state: BackendState = BackendState()): LocalBackend {
            val router = Router()
            ROUTES.forEach { it.install(router, state) }
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.executor = Executors.newCachedThreadPool()
            val backend = LocalBackend(server, state, router)
            server.createContext("/") { backend.handle(it) }
            server.start()
            System.setProperty(PROPERTY, backend.url)
            return backend
        }
    }
}

/** One group of endpoints: registers its handlers on the router. */
interface Routes {
    fun install(router: Router, state: BackendState)
}

/**
 * One request as the app sent it. [base] is the app's base URL without the scheme
 * (e.g. "store-api.example/app/"), [path] the rest, without the query.
 */
class Call(
    val method: String,
    val target: String,
    val query: Map<String, List<String>>,
    headers: Map<String, String>,
    val body: String,
) {
    val headers: Map<String, String> = headers.mapKeys { it.key.lowercase() }

    /** Values of {name} segments of the matched route. */
    val pathParams = mutableMapOf<String, String>()

    fun param(name: String): String? = query[name]?.firstOrNull()

    fun params(name: String): List<String> = query[name].orEmpty()

    fun header(name: String): String? = headers[name.lowercase()]

    /** The bearer token the app's AuthRefreshInterceptor sends, if any. */
    val bearer: String? get() = header("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() && it != "null" }

    /** The Country header of CountryHeaderInterceptor, or the locale query of the auth clients. */
    val country: String? get() = header("Country")?.takeIf { it.isNotBlank() }

    fun json(): JsonObject =
        if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    fun form(): Map<String, String> = decode(body).mapValues { it.value.first() }

    companion object {
        fun from(exchange: HttpExchange): Call {
            val uri = exchange.requestURI
            return Call(
                method = exchange.requestMethod,
                target = uri.rawPath.removePrefix("/").let { URLDecoder.decode(it, "UTF-8") },
                query = decode(uri.rawQuery.orEmpty()),
                headers = exchange.requestHeaders.mapValues { it.value.joinToString(",") },
                body = exchange.requestBody.use { String(it.readBytes()) },
            )
        }

        fun decode(text: String): Map<String, List<String>> = text.split('&').filter { it.isNotEmpty() }
            .map { it.substringBefore('=') to it.substringAfter('=', "") }
            .groupBy({ URLDecoder.decode(it.first, "UTF-8") }, { URLDecoder.decode(it.second, "UTF-8") })
    }
}

class Reply(val code: Int, val body: String, val contentType: String = "application/json", val location: String? = null) {
    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        fun ok(body: Any?): Reply = Reply(200, if (body is JsonElement) body.toString() else gson.toJson(body))

        fun status(code: Int, body: Any?): Reply = Reply(code, if (body is JsonElement) body.toString() else gson.toJson(body))

        /** An error in the shape the app's ApiError reads (generalResponse list). */
        fun error(code: Int, errorCode: String, description: String): Reply = status(
            code,
            mapOf("generalResponse" to listOf(mapOf("responseCode" to errorCode, "responseDescription" to description))),
        )
    }
}

/** Routes by the app's base URL (host and base path) and the method's path, with {name} segments. */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun get(base: String, path: String, handler: (Call) -> Reply) = add("GET", base, path, handler)
    fun post(base: String, path: String, handler: (Call) -> Reply) = add("POST", base, path, handler)
    fun put(base: String, path: String, handler: (Call) -> Reply) = add("PUT", base, path, handler)
    fun delete(base: String, path: String, handler: (Call) -> Reply) = add("DELETE", base, path, handler)

    /** [base] as the app writes it, e.g. "https://store-api.example/app/"; [path] as in the @GET. */
    fun add(method: String, base: String, path: String, handler: (Call) -> Reply) {
        routes += Route(method, split(base.substringAfter("://") + path), handler)
    }

    fun answer(call: Call): Reply {
        val segments = split(call.target)
        for (route in routes) {
            if (route.method != call.method || route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val want = route.segments[i]
                if (want.startsWith("{") && want.endsWith("}")) {
                    params[want.trim('{', '}')] = segments[i]; true
                } else want == segments[i]
            }
            if (matches) {
                call.pathParams.putAll(params)
                return route.handler(call)
            }
        }
        return Reply.error(404, "NOT_FOUND", "${call.method} ${call.target}")
    }

    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }
}
