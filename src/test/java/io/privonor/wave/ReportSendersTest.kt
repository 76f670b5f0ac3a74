package io.privonor.wave

import android.content.Context
import android.os.Looper
import io.privonor.wave.stub.WaveStandInServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W10 reporting calls as the init bodies join them, each checked at the loopback stand-in server:
 * the crash-report POST of the Sentry sink, the server log call (with the advertising id) and the
 * daily app open. The container builds each object once per process (the gRPC client for the base
 * URL of that moment, the consent gate from the prefs of that moment), so this class runs in a
 * sandbox of its own: an instrumented package that no other test names gives it its own class
 * loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.reportsenders"])
class ReportSendersTest {
    private val attached = mutableListOf<LogEventObserver>()

    @Before
    fun start() {
        server.received.clear()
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

    @Test
    fun aLoggedErrorReachesTheServerLogCallAndADisabledLevelDoesNot() {
        // The server log config of the SDK config disables DEBUG.
        val store = WaveContext.serverLogConfigStore.value as ServerLogConfigStore
        ServerLogConfigLifecycleObserver(store)(
            AdapterConfigsMessage(
                null, emptyList(), null, null, null, null,
                NetworkConfigMessage(header = LogConfigMessage(true, listOf(LogLevel2.LOG_LEVEL_DEBUG), emptyList(), null, null, ByteString.EMPTY)),
                null, null, null, null, null, null, null, null, null, null, ByteString.EMPTY,
            )
        )
        // A kept advertising id goes with every server log.
        (WaveContext.prefsCache.value as PrefsCache).putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", GAID)
        attach(WaveContext.logEventHandler.value as LogEventHandler)
        Logger2.instance.debug(LogCategory.Init, "quiet")
        Logger2.instance.error(LogCategory.Network, "request failed", IllegalStateException("boom"))

        val log = await(LOG_EVENT).decode(EventMessage2.ADAPTER)
        assertEquals(LogLevel2.LOG_LEVEL_ERROR, log.format)
        assertEquals("request failed", log.placementID)
        assertTrue(log.context!!.extra.getValue("Error").shared_extra_v1_string!!.contains("boom"))
        assertEquals(GAID, log.context!!.extra.getValue("Ifa").shared_extra_v1_string)
        Thread.sleep(200)
        assertEquals(1, server.calls(LOG_EVENT).size)
    }

    @Test
    fun theAppOpenIsSentOnceADay() {
        val tracker = WaveContext.appOpenEventTracker.value as AppOpenEventTracker
        // As the init body joins it: the app comes to the foreground.
        tracker.lifecycle.initState.subscribe(PositionUpdateHandler(tracker))
        val now = System.currentTimeMillis()
        tracker.lifecycle.initState.setValue(now)

        val open = await(APP_OPEN).decode(EncodedRequest.ADAPTER)
        assertEquals(EventType2.EVENT_TYPE_DAILY_OPEN, open.clientInfo)
        assertEquals(now, open.header.milliseconds)
        for (i in 0 until 300) {
            if (tracker.prefs.getLong2("LAST_APP_OPEN_EVENT_TIME_KEY", 0L) != 0L) break
            Thread.sleep(10)
        }
        // A second open on the same day sends nothing.
        tracker.sendAppOpenEvent(now + 1000)
        Thread.sleep(200)
        assertEquals(1, server.calls(APP_OPEN).size)
    }

    private companion object {
        /**
         * One server for the whole run: the container builds its gRPC client once, for the base
         * URL current at that moment.
         */
        val server by lazy { WaveStandInServer().start() }

        const val LOG_EVENT = "/sdk_logs.service.v3.SDKLogService/LogEvent"
        const val APP_OPEN = "/user_statistics.service.v1.UserStatisticsService/Log"
        const val GAID = "38400000-8cf0-11bd-b23e-10b96e40000d"
    }
}
