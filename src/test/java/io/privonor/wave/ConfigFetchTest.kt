package io.privonor.wave

import android.content.SharedPreferences
import android.os.Looper
import io.privonor.wave.internal.WaveLifecycle
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * W1's config fetch: SessionConfigChecker, made from the container's parts as WaveSessionFactory
 * makes it, asks the stand-in server's config service once the advertising id is looked up; the
 * answer goes to SdkConfigReceivedHandler, a server error to the failure branch.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {
    private lateinit var server: WaveStandInServer
    private lateinit var lifecycle: WaveLifecycle
    private lateinit var checker: SessionConfigChecker

    /** The stored config state lives in the container's prefs, kept for the next test: none. */
    private fun forgetStoredConfig() {
        (PrivonorDependencies.providePrefsCache().prefs.value as SharedPreferences).edit()
            .remove(LAST_UPDATE).remove(INTERVAL).remove(VERSION).commit()
    }

    @Before
    fun start() {
        server = WaveStandInServer().start()
        WaveContext.initialize(RuntimeEnvironment.getApplication())
        val prefs = PrivonorDependencies.providePrefsCache()
        forgetStoredConfig()
        PrivonorDependencies.provideSdkInfoProvider().sdkHash = "abc123"
        // The container's gRPC client and lifecycle live once per process; this test's server
        // and a lifecycle of its own stand in for them, the rest is the container's.
        lifecycle = WaveLifecycle()
        checker = SessionConfigChecker(
            GrpcService(GrpcClientFactory2()),
            prefs,
            PrivonorDependencies.provideSdkInfoProvider(),
            PrivonorDependencies.provideAdRequestBuilder(),
            lifecycle,
            PrivonorDependencies.provideWaveHeaders(),
        )
    }

    @After
    fun stop() {
        forgetStoredConfig()
        server.close()
    }

    private fun awaitConfig(): Any? {
        val end = System.currentTimeMillis() + 10_000
        while (!lifecycle.configHolder.resolved && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no config outcome", lifecycle.configHolder.resolved)
        return lifecycle.configHolder.value
    }

    @Test
    fun configIsRequestedWithTheSdkHashAndTheAnswerIsStored() {
        checker.checkSessionConfig()
        lifecycle.adIdLoaded.complete("gaid-1")

        val call = server.await(WaveStandInServer.CONFIG)
        assertEquals("abc123", call.headers["x-privonor-sdk-hash"])
        val request = call.decode(PreferredLanguagesMessage.ADAPTER)
        assertEquals("gaid-1", request.locale)
        assertEquals("abc123", request.deviceInfo!!.deviceInfo.key)

        val config = awaitConfig() as AdapterConfigsMessage
        assertEquals(server.answers.configIntervalMillis, config.lastSyncTime)
        val prefs = PrivonorDependencies.providePrefsCache()
        assertEquals(server.answers.configIntervalMillis, prefs.getLong(INTERVAL, 0L))
        assertEquals(6, (prefs.prefs.value as SharedPreferences).getInt(VERSION, 0))
        assertTrue(prefs.getLong(LAST_UPDATE, -1L) > 0)

        // Asked again, the checker requests nothing more.
        checker.checkSessionConfig()
        assertEquals(1, server.calls(WaveStandInServer.CONFIG).size)
    }

    @Test
    fun serverErrorEndsTheFetchAtOnceWithNoConfig() {
        server.answer(WaveStandInServer.CONFIG, PreferredLanguagesMessage.ADAPTER, AdapterConfigsMessage.ADAPTER) {
            throw IllegalStateException("config store down")
        }
        val started = System.currentTimeMillis()
        checker.checkSessionConfig()
        lifecycle.adIdLoaded.complete(null)

        assertNull(awaitConfig())
        assertTrue(System.currentTimeMillis() - started < 10_000)
        assertNotNull(server.calls(WaveStandInServer.CONFIG).firstOrNull())
        assertEquals(-1L, PrivonorDependencies.providePrefsCache().getLong(LAST_UPDATE, -1L))
    }

    @Test
    fun configStoredUnderVersion6WithinItsIntervalIsKeptWithoutARequest() {
        val prefs = PrivonorDependencies.providePrefsCache()
        (prefs.prefs.value as SharedPreferences).edit()
            .putInt(VERSION, 6).putLong(INTERVAL, 3_600_000L)
            .putLong(LAST_UPDATE, System.currentTimeMillis() - 60_000L).commit()

        checker.checkSessionConfig()
        lifecycle.adIdLoaded.complete("gaid-1")

        assertNull(awaitConfig())
        // An older stored version makes the same fresh config stale: it is asked for again.
        (prefs.prefs.value as SharedPreferences).edit().putInt(VERSION, 5).commit()
        lifecycle = WaveLifecycle()
        SessionConfigChecker(checker.settings, prefs, checker.sdkInfo, checker.configRepository, lifecycle, checker.logger)
            .checkSessionConfig()
        lifecycle.adIdLoaded.complete("gaid-1")
        assertNotNull(awaitConfig())
        assertEquals(1, server.calls(WaveStandInServer.CONFIG).size)
    }

    private companion object {
        const val LAST_UPDATE = "io.privonor_LAST_UPDATE_OF_CONFIG"
        const val INTERVAL = "io.privonor_CONFIG_REQUEST_INTERVAL"
        const val VERSION = "io.privonor_PERSISTED_CONFIG_VERSION_KEY"
    }
}
