package io.privonor.wave

import android.content.Context
import android.content.SharedPreferences
import io.privonor.wave.internal.WaveLifecycle
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * W1's config fetch from the provider's start: SessionConfigChecker asks the stand-in server's
 * config service and the answer is kept (with its interval and version) for the next start, a
 * server error ends the fetch with no config, and a config kept under version 6 within its interval
 * is used without a request. The SDK starts once per process: each test names an instrumented
 * package of its own (a sandbox each).
 */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {
    private val server = WaveStandInServer().start()

    @After
    fun stop() {
        server.close()
    }

    /**
     * The SDK keeps its config bookkeeping in this preferences file.
     */
    private fun stored(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE)

    /** The SDK config the start ended with (null: none). */
    private fun config(): Any? {
        // A holder that is not resolved means the start reached no outcome; that fails with the
        // message given here.
        val holder = (WaveContext.waveLifecycle.value as WaveLifecycle).configHolder
        assertTrue("no config outcome", holder.resolved)
        return holder.value
    }

    /** A config kept by an earlier start a minute ago, under [version]. */
    private fun kept(version: Int) {
        // Interval 3_600_000 ms is 1 h and the last update was 60_000 ms ago, so 59 min of the
        // interval remain. commit() writes before the start reads.
        stored().edit().putInt(VERSION, version).putLong(INTERVAL, 3_600_000L)
            .putLong(LAST_UPDATE, System.currentTimeMillis() - 60_000L).commit()
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.configfetch"])
    fun theAnswerIsStoredForTheNextStart() {
        startWave()

        val config = config() as AdapterConfigsMessage
        assertEquals(server.answers.configIntervalMillis, config.lastSyncTime)
        assertEquals(server.answers.configIntervalMillis, stored().getLong(INTERVAL, 0L))
        // Version 6 is the one that kept(6) uses in another test to make a stored config count as
        // current.
        assertEquals(6, stored().getInt(VERSION, 0))
        // The default of -1 shows whether the last update time was written at all.
        assertTrue(stored().getLong(LAST_UPDATE, -1L) > 0)
        assertEquals(1, server.calls(WaveStandInServer.CONFIG).size)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.configerror"])
    fun serverErrorEndsTheFetchAtOnceWithNoConfig() {
        server.answer(WaveStandInServer.CONFIG, PreferredLanguagesMessage.ADAPTER, AdapterConfigsMessage.ADAPTER) {
            throw IllegalStateException("config store down")
        }
        val started = System.currentTimeMillis()
        startWave()

        assertNull(config())
        // The fetch ends well within 10 s, with exactly one call and no retries.
        assertTrue(System.currentTimeMillis() - started < 10_000)
        assertEquals(1, server.calls(WaveStandInServer.CONFIG).size)
        // On failure the last update time is left unwritten.
        assertEquals(-1L, stored().getLong(LAST_UPDATE, -1L))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.configkept"])
    fun configStoredUnderVersion6WithinItsIntervalIsKeptWithoutARequest() {
        kept(6)
        startWave()

        // The holder stays empty and no config call is made: the stored version 6, with time left
        // in its interval, needs no request.
        assertNull(config())
        assertEquals(0, server.calls(WaveStandInServer.CONFIG).size)
    }

    /** An older stored version makes the same fresh config stale: it is asked for again. */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.configstale"])
    fun configStoredUnderAnOlderVersionIsAskedForAgain() {
        // The timing is the same as with version 6; only the version differs.
        kept(5)
        startWave()

        assertTrue(config() is AdapterConfigsMessage)
        assertEquals(1, server.calls(WaveStandInServer.CONFIG).size)
    }

    private companion object {
        /**
         * These key names must match the ones the SDK writes.
         */
        const val LAST_UPDATE = "io.privonor_LAST_UPDATE_OF_CONFIG"
        const val INTERVAL = "io.privonor_CONFIG_REQUEST_INTERVAL"
        const val VERSION = "io.privonor_PERSISTED_CONFIG_VERSION_KEY"
    }
}
