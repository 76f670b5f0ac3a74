// Stand-in for the Wave SDK's ad backend (config, SSP, event trackers, logs and the HTTP hosts of
// creatives, VAST, trackers and crash reports), which cannot be had here. It listens on loopback
// only, on free ports: gRPC over cleartext HTTP/2 (prior knowledge) at [baseUrl], plain HTTP at
// [contentUrl]. start() points the SDK at it (AdIdHolder.set). Every call it receives is kept in
// [received]; gRPC answers are built from the request (StandInAnswers); a test may register its own.
package io.privonor.wave.stub

import com.squareup.wire.ProtoAdapter
import io.privonor.wave.AdIdHolder
import io.privonor.wave.AdRequest2
import io.privonor.wave.AdapterConfigsMessage
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.PreferredLanguagesMessage
import io.privonor.wave.ProtoStringMessage2
import io.privonor.wave.SettingsMessage2
import io.privonor.wave.StringValueMessage2
import java.io.Closeable
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString
import okio.GzipSource
import okio.buffer

class WaveStandInServer : Closeable {

    /**
     * One call the server received. For a gRPC call [path] is the method and [message] the request
     * message (unframed, uncompressed); for plain HTTP [message] is the body.
     */
    class Received(
        val grpc: Boolean,
        val method: String,
        val path: String,
        val headers: Headers,
        val message: ByteString,
    ) {
        fun <T> decode(adapter: ProtoAdapter<T>): T = adapter.decode(message)
    }

    val received = CopyOnWriteArrayList<Received>()

    private val handlers = ConcurrentHashMap<String, (Received) -> ByteString>()
    private val lock = Object()

    private val grpcServer = MockWebServer().apply { protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE) }
    private val httpServer = MockWebServer()

    val content = StandInContent { contentUrl }

    /** The answers of the config and SSP services, built from each request. */
    val answers = StandInAnswers(content)

    init {
        answer(CONFIG, PreferredLanguagesMessage.ADAPTER, AdapterConfigsMessage.ADAPTER, answers::config)
        answer(REQUEST_AD, AdRequest2.ADAPTER, MediationAdConfig.ADAPTER, answers::requestAd)
        answer(GET_ADM, StringValueMessage2.ADAPTER, MediationAdConfig.ADAPTER) { answers.getAdm(it.value) }
        answer(S2S_CLICK, SettingsMessage2.ADAPTER, ProtoStringMessage2.ADAPTER, answers::click)
    }

    /** Base URL of the gRPC services. */
    val baseUrl: String
        get() = grpcServer.url("/").toString()

    /** Base URL of the creatives, VAST documents, media files, trackers and crash reports. */
    val contentUrl: String
        get() = httpServer.url("/").toString()

    fun start(): WaveStandInServer {
        grpcServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = grpc(request)
        }
        httpServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = http(request)
        }
        grpcServer.start(InetAddress.getLoopbackAddress(), 0)
        httpServer.start(InetAddress.getLoopbackAddress(), 0)
        AdIdHolder.set(baseUrl)
        return this
    }

    override fun close() {
        grpcServer.shutdown()
        httpServer.shutdown()
    }

    /** Answers the gRPC method [path] with [build] applied to the decoded request. */
    fun <Q : Any, R : Any> answer(
        path: String,
        request: ProtoAdapter<Q>,
        response: ProtoAdapter<R>,
        build: (Q) -> R,
    ) {
        handlers[path] = { call -> response.encodeByteString(build(call.decode(request))) }
    }

    fun calls(path: String): List<Received> = received.filter { it.path.startsWith(path) }

    /** Waits until a call to [path] has arrived and returns the first one. */
    fun await(path: String, timeoutMillis: Long = 10_000): Received {
        val end = System.currentTimeMillis() + timeoutMillis
        synchronized(lock) {
            while (true) {
                calls(path).firstOrNull()?.let { return it }
                val left = end - System.currentTimeMillis()
                if (left <= 0) throw AssertionError("no call to $path; received ${received.map { it.path }}")
                lock.wait(left)
            }
        }
    }

    private fun record(call: Received) {
        received += call
        synchronized(lock) { lock.notifyAll() }
    }

    /**
     * A unary gRPC call: the body is one frame (1 byte compressed flag, 4 byte big-endian length,
     * message). The services that answer google.protobuf.Empty get the empty message; a method
     * the backend does not have gets UNIMPLEMENTED; a request the answer cannot use, INTERNAL.
     */
    private fun grpc(request: RecordedRequest): MockResponse {
        val path = request.path.orEmpty()
        val status = try {
            val call = Received(true, request.method.orEmpty(), path, request.headers, unframe(request))
            record(call)
            val handler = handlers[path]
            if (handler == null && path !in EMPTY_ANSWERS) return failure(12, "unknown method $path")
            val message = handler?.invoke(call) ?: ByteString.EMPTY
            return MockResponse()
                .setHeader("Content-Type", "application/grpc")
                .setBody(Buffer().writeByte(0).writeInt(message.size).write(message))
                .setTrailers(headersOf("grpc-status", "0"))
        } catch (e: Exception) {
            e.toString()
        }
        return failure(13, status)
    }

    /**
     * A failed call as a gRPC "trailers-only" answer: the status stands in the headers, which end
     * the stream, so the client ends the call at once (status trailers after no body would leave
     * it waiting for its read timeout).
     */
    private fun failure(code: Int, message: String): MockResponse = MockResponse()
        .setHeader("Content-Type", "application/grpc")
        .setHeader("grpc-status", code.toString())
        .setHeader("grpc-message", message.replace(Regex("[^\\x20-\\x7e]"), " "))

    companion object {
        const val CONFIG = "/config.service.v1.ConfigService/RequestConfig"
        const val REQUEST_AD = "/ssp.service.v1.SSPService/RequestAd"
        const val GET_ADM = "/ssp.service.v1.SSPService/GetAdm"
        const val S2S_CLICK = "/s2s_wrapper.service.v1.S2SWrapperService/Click"

        /** The methods whose answer is google.protobuf.Empty. */
        val EMPTY_ANSWERS = setOf(
            "/event_tracker.service.v1.EventTrackerService/Notify",
            "/s2s_wrapper.service.v1.S2SWrapperService/View",
            "/inspect.service.v1.InspectService/LogEvent",
            "/user_statistics.service.v1.UserStatisticsService/Log",
            "/billing_tracker.service.v1.BillingTrackerService/Notify",
            "/sdk_logs.service.v3.SDKLogService/LogEvent",
            "/external_events.service.v3.ExternalEventsService/LogEvent",
        )
    }

    private fun unframe(request: RecordedRequest): ByteString {
        val body = request.body
        if (body.size == 0L) return ByteString.EMPTY
        val compressed = body.readByte().toInt() != 0
        val message = body.readByteString(body.readInt().toLong())
        if (!compressed) return message
        val encoding = request.getHeader("grpc-encoding")
        require(encoding == "gzip") { "unsupported grpc-encoding $encoding" }
        return GzipSource(Buffer().write(message)).buffer().readByteString()
    }

    private fun http(request: RecordedRequest): MockResponse {
        val path = request.path.orEmpty()
        record(Received(false, request.method.orEmpty(), path, request.headers, request.body.readByteString()))
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val name = url.pathSegments.last()
        val format = url.queryParameter("format").orEmpty()
        val (type, body) = when (url.pathSegments.first()) {
            "creative" -> "text/html; charset=utf-8" to Buffer().writeUtf8(content.html(name, format))
            "vast" -> "application/xml; charset=utf-8" to Buffer().writeUtf8(content.vast(name.removeSuffix(".xml"), inline = true))
            "media" -> "video/mp4" to Buffer().write(content.mediaFile())
            "banner" -> "image/png" to Buffer().write(content.bannerImage())
            "track", "crash" -> "text/plain" to Buffer()
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", type).setBody(body)
    }
}
