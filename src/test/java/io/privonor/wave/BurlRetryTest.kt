package io.privonor.wave

import android.os.Looper
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.stub.WaveStandInServer
import java.io.IOException
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Protocol
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The billing notification call as BURL sends it: CallbackDispatcher with up to 3 retries, 1 s
 * apart and doubling, against the stand-in server. A call that cannot reach the server is tried 4
 * times, then its failure callback gets the error; an accepted one reaches the server and the
 * success callback once.
 */
@RunWith(RobolectricTestRunner::class)
class BurlRetryTest {
    private val path = "/billing_tracker.service.v1.BillingTrackerService/Notify"
    private val server = WaveStandInServer()
    /**
     * The payload is compared again after the server decodes it, so the byte values only need to
     * be distinct.
     */
    private val payload = ByteStringPayload(
        "auction".encodeUtf8(), "price".encodeUtf8(), "iv".encodeUtf8(), "mac".encodeUtf8(), ByteString.EMPTY
    )

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.close()
    }

    /**
     * Each test gets a new instance, so the count starts at 0.
     */
    private val attempts = AtomicInteger()

    /**
     * The interceptor sees each attempt the dispatcher makes. With the server down that is the
     * first try plus 3 retries, which gives 4.
     */
    private fun send(success: AtomicReference<Any?>, failure: AtomicReference<Any?>) {
        // As GrpcClientFactory2 builds it for a cleartext base URL: HTTP/2 by prior knowledge.
        val client = GrpcClient.Builder()
            .client(OkHttpClientProvider().newBuilder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE))
                .addInterceptor { chain -> attempts.incrementAndGet(); chain.proceed(chain.request()) }.build())
            .baseUrl(AdIdHolder.current.baseUrl)
            .build()
        val call = client.newCall(GrpcMethod(path, ByteStringPayload.ADAPTER, ProtoAdapter.EMPTY))
        // There are up to 3 retries, waiting 1 s, then 2 s, then 4 s. That is 7 s in total before
        // failure is reported.
        CallbackDispatcher(payload, call, TimedTask(3, 1000L, GrpcFailurePredicate)).enqueue(
            { value: Any? -> success.set(value ?: "null") },
            { error: Any? -> failure.set(error) },
        )
        // The 20 s limit is well above the 7 s of retry delays.
        val end = System.currentTimeMillis() + 20_000
        while (success.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            // Idling the looper lets the delayed retries posted to it fire, and the sleep gives
            // the network threads time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(20)
        }
    }

    @Test
    fun unreachableServerIsRetriedThreeTimesThenReportsFailure() {
        // Closing the server first means no connection succeeds.
        server.close()
        val success = AtomicReference<Any?>()
        val failure = AtomicReference<Any?>()

        send(success, failure)

        assertNull(success.get())
        assertTrue("attempts ${attempts.get()} failure ${failure.get()}", failure.get() is IOException)
        assertEquals(4, attempts.get())
    }

    @Test
    fun acceptedCallReportsSuccessOnce() {
        val success = AtomicReference<Any?>()
        val failure = AtomicReference<Any?>()

        send(success, failure)

        // The empty response adapter gives Unit as the result.
        assertEquals(Unit, success.get())
        assertNull(failure.get())
        // The server must have received the same bytes, decoded back into an equal payload.
        assertEquals(payload, server.await(path).decode(ByteStringPayload.ADAPTER))
        assertEquals(1, server.calls(path).size)
        assertEquals(1, attempts.get())
    }
}
