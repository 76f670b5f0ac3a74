/*
 * Checks two readers of the log part of the SDK config after a real start. Logger2 writes to
 * logcat under the PrivonorAds tag only at the levels the config enables. ServerLogConfigStore
 * falls back to a config kept in preferences. Each test queues its config on a fresh server before
 * startWave, so the start picks it up.
 */
package io.privonor.wave

import android.content.Context
import android.util.Log
import io.privonor.wave.stub.WaveStandInServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * W10 reporting as the Wave start (the manifest's provider) joins it: the logcat sink and the
 * server log settings take the SDK config from the stand-in server, and what an earlier start
 * stored is read back. The SDK starts once per process: each test names an instrumented package of
 * its own (a sandbox each).
 */
@RunWith(RobolectricTestRunner::class)
class ReportingTest {
    private val server = WaveStandInServer().start()

    @After
    fun stop() {
        server.close()
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.logcatconfig"])
    fun logcatWritesOnlyTheLevelsItsConfigEnables() {
        server.answerConfig(logs = NetworkConfigMessage(body = LogSettings(listOf(LogLevel2.LOG_LEVEL_WARN, LogLevel2.LOG_LEVEL_ERROR))))
        startWave()
        // Clears the logs written during the start, so only the three calls below are counted.
        ShadowLog.clear()

        // Logged at DEBUG, ERROR and WARN, while only WARN and ERROR are enabled.
        Logger2.instance.debug(LogCategory.Init, "quiet")
        Logger2.instance.error(LogCategory.Network, "request failed", null)
        Logger2.instance.warn(LogCategory.Cache, "cache full")

        val logs = { ShadowLog.getLogsForTag("PrivonorAds") }
        idleUntil { logs().any { it.msg == "[Cache] cache full" } }
        // Each message is prefixed with its category in brackets.
        assertEquals(Log.ERROR, logs().single { it.msg == "[Network] request failed" }.type)
        assertEquals(Log.WARN, logs().single { it.msg == "[Cache] cache full" }.type)
        // No DEBUG line appears: every entry under the tag is WARN or ERROR.
        assertTrue(logs().all { it.type == Log.WARN || it.type == Log.ERROR })
    }

    /** The server log config an earlier start stored (TRACE off) stays when the SDK config has none. */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.serverlogkept"])
    fun serverLogConfigOfAnEarlierStartIsReadBack() {
        val kept = LogConfigMessage(true, listOf(LogLevel2.LOG_LEVEL_TRACE), emptyList(), null, null, ByteString.EMPTY)
        RuntimeEnvironment.getApplication().getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE).edit()
            .putString("SERVER_LOG_CONFIG", "\"" + LogConfigMessage.ADAPTER.encodeByteString(kept).base64() + "\"").commit()
        startWave()
        // Waits for the config request, so the answer, which has no log config, has been offered
        // before the store is read.
        server.await(WaveStandInServer.CONFIG)

        val store = WaveContext.serverLogConfigStore.value as ServerLogConfigStore
        // The expected set is every level except TRACE, because the kept list names the levels
        // that are switched off.
        assertEquals(LogLevel.ALL_LEVELS.toSet() - LogLevel.TRACE, store.logSettings.enabledLogLevels)
    }
}
