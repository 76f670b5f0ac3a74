/*
 * Sends one config request through a Wire GrpcClient built on the SDK's OkHttpClientProvider to a
 * MockWebServer, and checks both ends. At the server it checks the path, the custom metadata
 * headers and the framed body; at the client it checks the decoded answer. The base URL reaches
 * AdIdHolder through a system property that is set before each test and restored after it, so the
 * rest of the process sees the previous value again.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import okhttp3.Headers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.GzipSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The config call on the SDK's own OkHttp client, to the base URL that AdIdHolder takes from the
 * `io.privonor.wave.baseUrl` setting, pointed here at a loopback server.
 */
class GrpcTransportTest {
    private val server = MockWebServer()

    private var previousBaseUrl: String? = null

    @Before
    fun start() {
        server.start()
        // setProperty returns the old value, which is kept so that stop can restore it.
        previousBaseUrl = System.setProperty(AdIdHolder.BASE_URL_KEY, server.url("/").toString())
    }

    @After
    fun stop() {
        val previous = previousBaseUrl
        // If no value existed before, the property is cleared rather than left pointing at the
        // shut-down server.
        if (previous != null) System.setProperty(AdIdHolder.BASE_URL_KEY, previous) else System.clearProperty(AdIdHolder.BASE_URL_KEY)
        server.shutdown()
    }

    @Test
    fun configRequestReachesServerAndAnswerIsDecoded() {
        // The expected answer is encoded and decoded once, in the same form the client produces,
        // so equals compares like with like.
        val answer = AdapterConfigsMessage.ADAPTER.decode(
            AdapterConfigsMessage.ADAPTER.encode(configAnswer())
        )
        // The answer is framed uncompressed, sent in 1024-byte chunks, and followed by a
        // grpc-status 0 trailer, which gRPC reads as success.
        server.enqueue(
            MockResponse()
                .setHeader("content-type", "application/grpc")
                .setChunkedBody(grpcFrame(AdapterConfigsMessage.ADAPTER.encode(answer)), 1024)
                .setTrailers(Headers.headersOf("grpc-status", "0"))
        )
        // As GrpcClientFactory2 builds it, with the SDK's OkHttp client.
        val client = GrpcClient.Builder()
            .client(OkHttpClientProvider())
            .baseUrl(AdIdHolder.current.baseUrl)
            .build()
        // Merging adds the two x-privonor headers to the call's request metadata.
        val call = GrpcMetadataUtils.mergeRequestMetadata(
            client.newCall(
                GrpcMethod(
                    "/config.service.v1.ConfigService/RequestConfig",
                    PreferredLanguagesMessage.ADAPTER,
                    AdapterConfigsMessage.ADAPTER
                )
            ),
            linkedMapOf("x-privonor-ua" to "Android/11100200", "x-privonor-sdk-hash" to "abc123")
        )
        val request = PreferredLanguagesMessage(preferredLanguages = listOf("en"), countryCode = "US")

        // Blocks the test thread until the response and its trailers have been read.
        val received = call.executeBlocking(request) as AdapterConfigsMessage

        val recorded = server.takeRequest()
        assertEquals("/config.service.v1.ConfigService/RequestConfig", recorded.path)
        assertEquals("Android/11100200", recorded.getHeader("x-privonor-ua"))
        assertEquals("abc123", recorded.getHeader("x-privonor-sdk-hash"))
        // One gRPC frame: a compression flag (Wire sends gzip), the length, the message.
        val body = recorded.body
        // The first byte of the frame is the compression flag; 1 means gzip, which must then agree
        // with the grpc-encoding header.
        val compressed = body.readByte().toInt() == 1
        assertEquals(if (compressed) "gzip" else null, recorded.getHeader("grpc-encoding"))
        // Okio's readInt reads the 4-byte big-endian length, and exactly that many bytes are taken
        // as the message.
        val frame = Buffer().write(body.readByteString(body.readInt().toLong()))
        // A compressed message is gunzipped before it is compared with the request.
        val message = if (compressed) GzipSource(frame).buffer().readByteString() else frame.readByteString()
        assertEquals(request, PreferredLanguagesMessage.ADAPTER.decode(message))
        assertEquals(answer, received)
        assertEquals(answer.adapterConfigs, received.adapterConfigs)
    }

    private fun configAnswer() = AdapterConfigsMessage(
        deviceInfo = null,
        adapterConfigs = listOf(KeyValueMessage(AdNetwork.MINTEGRAL, "app-key", "app-token", 30_000L, okio.ByteString.EMPTY)),
        debugMode = false,
        testMode = null,
        consentGiven = null,
        appConfig = null,
        networkConfig = null,
        sdkSettings = null,
        userProfile = null,
        adPolicy = null,
        trackingConfig = TrackingConfigMessage(enabled = true, value = 500L),
        sessionState = null,
        lastSyncTime = 1_700_000_000_000L,
        timeoutConfig = null,
        primaryBanner = null,
        secondaryBanner = null,
        retryPolicy = null,
        unknownFields = okio.ByteString.EMPTY,
    )

    /**
     * The frame is a 0 flag byte, the length as a 4-byte int, then the message; a 5-byte message
     * gives 10 bytes.
     */
    private fun grpcFrame(message: ByteArray): Buffer =
        Buffer().writeByte(0).writeInt(message.size).write(message)
}
