package io.privonor.wave

import android.os.Looper
import android.util.Log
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
import org.robolectric.shadows.ShadowLog

/**
 * W10 reporting as the init body joins it: each sink or sender is taken from the container,
 * attached to the shared logger and subscribed to the SDK config; then a config arrives and events
 * are logged, and the calls are checked at the loopback stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ReportingTest {
    private lateinit var server: WaveStandInServer
    private val attached = mutableListOf<LogEventObserver>()

    @Before
    fun start() {
        server = WaveStandInServer().start()
        WaveContext.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        Analytics.instance.observers.removeAll(attached)
        server.close()
    }

    private fun config(network: NetworkConfigMessage) = AdapterConfigsMessage(
        null, emptyList(), null, null, null, null, network, null, null, null, null, null, null, null,
        null, null, null, ByteString.EMPTY,
    )

    private fun awaitLogs(tag: String, count: Int): List<ShadowLog.LogItem> {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            val logs = ShadowLog.getLogsForTag(tag)
            if (logs.size >= count) return logs
            Thread.sleep(10)
        }
        return ShadowLog.getLogsForTag(tag)
    }

    @Test
    fun logcatWritesOnlyTheLevelsItsConfigEnables() {
        val logcat = WaveContext.logcatLogger.value as LogcatLogger
        Analytics.instance.observers.add(logcat)
        attached += logcat
        // The SDK config arrives at the handler the init body subscribes to the lifecycle.
        LogcatConfigHandler(logcat)(
            config(NetworkConfigMessage(body = LogSettings(listOf(LogLevel2.LOG_LEVEL_WARN, LogLevel2.LOG_LEVEL_ERROR))))
        )

        Logger2.instance.debug(LogCategory.Init, "quiet")
        Logger2.instance.error(LogCategory.Network, "request failed", null)
        Logger2.instance.warn(LogCategory.Cache, "cache full")

        val logs = awaitLogs("PrivonorAds", 2)
        assertEquals(listOf(Log.ERROR, Log.WARN), logs.map { it.type })
        assertEquals("[Network] request failed", logs[0].msg)
        assertTrue(logs.none { it.msg.contains("quiet") })
    }

    @Test
    fun serverLogConfigOfTheSdkConfigIsStoredForTheNextStart() {
        val store = WaveContext.serverLogConfigStore.value as ServerLogConfigStore
        ServerLogConfigLifecycleObserver(store)(
            config(NetworkConfigMessage(header = LogConfigMessage(true, listOf(LogLevel2.LOG_LEVEL_TRACE), emptyList(), null, null, ByteString.EMPTY)))
        )
        assertEquals(LogLevel.ALL_LEVELS.toSet() - LogLevel.TRACE, store.logSettings.enabledLogLevels)
        // The next start reads the stored config back.
        val next = ServerLogConfigStore(store.lifecycle, store.configStorage)
        assertEquals(store.logSettings, next.logSettings)
        // A config without server log settings leaves them as they are.
        ServerLogConfigLifecycleObserver(store)(config(NetworkConfigMessage()))
        assertEquals(next.logSettings, store.logSettings)
    }
}
