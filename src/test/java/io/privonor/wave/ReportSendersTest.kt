package io.privonor.wave

import android.content.Context
import android.os.Looper
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * W10 reporting calls as the init bodies join them, each checked at the loopback stand-in server:
 * the crash-report POST of the Sentry sink, ...
 */
@RunWith(RobolectricTestRunner::class)
class ReportSendersTest {
    private lateinit var server: WaveStandInServer
    private val attached = mutableListOf<LogEventObserver>()

    @Before
    fun start() {
        server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        // gdprApplies 0 in the TCF prefs: consent for the gated senders.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        WaveContext.application = app
        WaveContext.initialize(app)
        System.setProperty(SentryClient.ENDPOINT_KEY, server.contentUrl + "crash")
    }

    @After
    fun stop() {
        Logger2.instance.listeners.removeAll(attached)
        System.clearProperty(SentryClient.ENDPOINT_KEY)
        server.close()
    }

    private fun attach(sink: LogEventObserver) {
        Logger2.instance.listeners.add(sink)
        attached += sink
    }

    private fun await(path: String): WaveStandInServer.Received {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            server.calls(path).firstOrNull()?.let { return it }
            Thread.sleep(10)
        }
        return server.await(path, 1)
    }

    @Test
    fun anErrorIsPostedAsSentryJsonAndAWarningIsNot() {
        attach(WaveContext.sentryLogSink.value as SentryLogSink)
        Logger2.instance.warn(LogCategory.Cache, "cache full")
        Logger2.instance.error(LogCategory.Network, "request failed", IllegalStateException("boom"))

        val post = await("/crash")
        assertEquals("POST", post.method)
        val json = post.message.utf8()
        assertTrue(json, json.contains("\"request failed\"") && json.contains("boom") && json.contains("\"error\""))
        Thread.sleep(200)
        assertEquals(1, server.calls("/crash").size)
    }
}
