// Stand-in for the Wave SDK's ad backend (config, SSP, event trackers, logs and the HTTP hosts of
// creatives, VAST, trackers and crash reports), which cannot be had here. It listens on loopback
// only, on free ports: gRPC over cleartext HTTP/2 (prior knowledge) at [baseUrl], plain HTTP at
// [contentUrl]. start() points the SDK at it (AdIdHolder.set). Every call it receives is kept in
// [received]; gRPC answers are built from the request by the answers registered for their method.
package io.privonor.wave.stub

import com.squareup.wire.ProtoAdapter
import io.privonor.wave.AdIdHolder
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

    private val answers = ConcurrentHashMap<String, (Received) -> ByteString>()
    private val lock = Object()

    private val grpcServer = MockWebServer().apply { protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE) }
    private val httpServer = MockWebServer()

    val content = StandInContent { contentUrl }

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
        answers[path] = { call -> response.encodeByteString(build(call.decode(request))) }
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
     * message). An unregistered method gets the empty message, the default of every proto type.
     */
    private fun grpc(request: RecordedRequest): MockResponse {
        val path = request.path.orEmpty()
        val status = try {
            val call = Received(true, request.method.orEmpty(), path, request.headers, unframe(request))
            record(call)
            val message = answers[path]?.invoke(call) ?: ByteString.EMPTY
            return MockResponse()
                .setHeader("Content-Type", "application/grpc")
                .setBody(Buffer().writeByte(0).writeInt(message.size).write(message))
                .setTrailers(headersOf("grpc-status", "0"))
        } catch (e: Exception) {
            e.toString()
        }
        return MockResponse()
            .setHeader("Content-Type", "application/grpc")
            .setTrailers(headersOf("grpc-status", "13", "grpc-message", status))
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
            "vast" -> "application/xml; charset=utf-8" to Buffer().writeUtf8(content.vast(name.removeSuffix(".xml")))
            "media" -> "video/mp4" to Buffer().write(content.mediaFile())
            "banner" -> "image/png" to Buffer().write(content.bannerImage())
            "track", "crash" -> "text/plain" to Buffer()
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", type).setBody(body)
    }
}
