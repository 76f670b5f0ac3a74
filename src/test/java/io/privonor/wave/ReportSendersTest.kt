/*
 * Starts the SDK against a shared server, drives Logger2 and activity starts, and then inspects
 * the calls the server recorded for each path. Before startWave, start queues the config answer,
 * points SentryClient's endpoint property at the server's /crash path, and seeds a kept
 * advertising id. settle waits for the expected call and then sleeps 200 ms. That pause gives any
 * call that should not be sent time to show up before the negative assertions run.
 */
package io.privonor.wave

import android.app.Activity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W10 reporting calls as the Wave start (the manifest's provider) joins them, each checked at the
 * loopback stand-in server: the crash-report POST of the Sentry sink, the server log call (with the
 * advertising id) and the daily app open. The SDK starts once per process, so this class runs in a
 * sandbox of its own: an instrumented package that no other test names gives it its own class
 * loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.reportsenders"])
class ReportSendersTest {
    @Before
    fun start() {
        // The server log config of the SDK config disables DEBUG.
        server.answerConfig(logs = NetworkConfigMessage(header = LogConfigMessage(true, listOf(LogLevel2.LOG_LEVEL_DEBUG),
            emptyList(), null, null, ByteString.EMPTY)))
        // Set before startWave so that the crash sink posts to the server's /crash path; stop
        // clears it again.
        System.setProperty(SentryClient.ENDPOINT_KEY, server.contentUrl + "crash")
        // The advertising id an earlier run kept (this host has no Play Services to ask).
        RuntimeEnvironment.getApplication().getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE).edit()
            .putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", GAID).commit()
        startWave()
    }

    @After
    fun stop() {
        System.clearProperty(SentryClient.ENDPOINT_KEY)
    }

    /** Waits until [found] holds, and a little longer for any call that should not come. */
    private fun settle(found: () -> Boolean) {
        idleUntil(condition = found)
        Thread.sleep(200)
    }

    @Test
    fun anErrorIsPostedAsSentryJsonAndAWarningIsNot() {
        Logger2.instance.warn(LogCategory.Cache, "cache full")
        Logger2.instance.error(LogCategory.Network, "request failed", IllegalStateException("boom"))

        // Each POST body is read as UTF-8 text, and the lambda rereads the server's record every
        // time it is called.
        val posts = { server.calls("/crash").map { it.message.utf8() } }
        settle { posts().any { "\"request failed\"" in it } }
        val json = posts().single { "\"request failed\"" in it }
        // settle has already waited, so the /crash calls are in place when the first one's method
        // is checked.
        assertEquals("POST", server.calls("/crash").first().method)
        // Passing json as the message prints the whole body if the check fails.
        assertTrue(json, "boom" in json && "\"error\"" in json)
        // The warning never reached the crash sink.
        assertTrue(posts().none { "cache full" in it })
    }

    @Test
    fun aLoggedErrorReachesTheServerLogCallAndADisabledLevelDoesNot() {
        Logger2.instance.debug(LogCategory.Init, "quiet")
        Logger2.instance.error(LogCategory.Network, "request failed", IllegalStateException("boom"))

        // Each recorded log call is decoded as EventMessage2 so its fields can be checked.
        val logs = { server.calls(LOG_EVENT).map { it.decode(EventMessage2.ADAPTER) } }
        // The logged message comes back in placementID and the level in format.
        settle { logs().any { it.placementID == "request failed" } }
        val log = logs().single { it.placementID == "request failed" }
        assertEquals(LogLevel2.LOG_LEVEL_ERROR, log.format)
        // The context's extra map carries the error text under Error and the kept advertising id
        // under Ifa.
        assertTrue(log.context!!.extra.getValue("Error").shared_extra_v1_string!!.contains("boom"))
        assertEquals(GAID, log.context!!.extra.getValue("Ifa").shared_extra_v1_string)
        // DEBUG is disabled by the config queued in start, so "quiet" is never sent.
        assertTrue(logs().none { it.placementID == "quiet" })
    }

    /** A sandbox of its own: the SDK keeps the application of its start, which a later test replaces. */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.appopen"])
    fun theAppOpenIsSentOnceADay() {
        // Read before the activity starts, so it bounds the event's timestamp from below.
        val before = System.currentTimeMillis()
        // The app's first activity starts: the app is opened.
        Robolectric.buildActivity(Activity::class.java).setup()
        idleUntil { server.calls(APP_OPEN).isNotEmpty() }
        val open = server.calls(APP_OPEN).single().decode(EncodedRequest.ADAPTER)
        assertEquals(EventType2.EVENT_TYPE_DAILY_OPEN, open.clientInfo)
        // The header timestamp lies between the two clock readings taken around the send.
        assertTrue(open.header.milliseconds in before..System.currentTimeMillis())
        val tracker = WaveContext.appOpenEventTracker.value as AppOpenEventTracker
        // The last-open time is written after the send; waiting for it ensures the second open is
        // judged against this one.
        idleUntil { tracker.prefs.getLong2("LAST_APP_OPEN_EVENT_TIME_KEY", 0L) != 0L }
        // A second open on the same day sends nothing.
        Robolectric.buildActivity(Activity::class.java).setup()
        // There is no condition to wait on, so a fixed pause and one looper drain give any second
        // send time to arrive; the count must stay at 1.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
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
