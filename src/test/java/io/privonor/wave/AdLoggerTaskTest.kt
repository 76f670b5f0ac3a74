package io.privonor.wave

import android.content.Context
import android.os.Looper
import io.privonor.wave.stub.WaveStandInServer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W10 external "Logger" impression through the container's AdLoggerTask: the impression that the
 * other mediation SDK's receiver hands to the LA handler is kept as the current one, and sent only
 * once the SDK config (through the updater the init body subscribes) enables impressions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.adlogger"])
class AdLoggerTaskTest {
    @Test
    fun anImpressionIsSentOnlyWhileTheSdkConfigEnablesImpressions() {
        val server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        WaveContext.application = app
        WaveContext.initialize(app)
        val task = ServiceRegistry.logger
        task.config.setCallback(ConfigLoadHandler(task))
        val receiver = ImpressionLogger(task, LogImpression.LA)
        val impression = AdImpressionInfo(network = "ExampleNet", adId = "ad-1", requestId = "req-1")

        receiver.onImpression(impression)
        assertEquals(LogImpression.LA to impression, task.pendingPair)
        LgrConfigUpdater(task.config).invoke(AdapterConfigsMessage(null, emptyList(), null, null, null, null, null,
            EventConfigMessage(listOf(AdLoggerEntry.IMPRESSION)), null, null, null, null, null, null, null, null, null,
            ByteString.EMPTY))
        receiver.onImpression(impression.copy(adId = "ad-2"))

        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.calls(LOG_EVENT).isNotEmpty()) break
            Thread.sleep(10)
        }
        val event = server.await(LOG_EVENT).decode(EventMessage.ADAPTER)
        assertEquals(AdLoggerEntry.IMPRESSION, event.category)
        assertEquals("ad-2", event.context.primaryInfo.sessionId)
        assertEquals(1, server.calls(LOG_EVENT).size)
        server.close()
    }

    private companion object {
        const val LOG_EVENT = "/external_events.service.v3.ExternalEventsService/LogEvent"
    }
}
