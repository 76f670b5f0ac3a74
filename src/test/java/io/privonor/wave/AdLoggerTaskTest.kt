package io.privonor.wave

import io.privonor.wave.stub.WaveStandInServer
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * W10 external "Logger" impression through the container's AdLoggerTask after the Wave start: the
 * impression that the other mediation SDK's receiver hands to the LA handler is kept as the current
 * one, and sent only once the SDK config (through the updater the start subscribes) enables
 * impressions. A sandbox of its own: the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.adlogger"])
class AdLoggerTaskTest {
    @Test
    fun anImpressionIsSentOnlyWhileTheSdkConfigEnablesImpressions() {
        val server = WaveStandInServer().start()
        // The SDK config enables impressions; the stand-in answers it once the first one was kept.
        val kept = CountDownLatch(1)
        // The config answer is held until the latch is counted down, so the first impression meets
        // no config.
        server.answerConfig(events = EventConfigMessage(listOf(AdLoggerEntry.IMPRESSION)), heldUntil = kept)
        // The start is not awaited, because its config answer is blocked.
        startWave(await = false)
        val task = ServiceRegistry.logger
        // What ConfigLoadHandler hands the other mediation SDK (not in this host) for its LA impressions.
        val receiver = ImpressionLogger(task, LogImpression.LA)
        val impression = AdImpressionInfo(network = "ExampleNet", adId = "ad-1", requestId = "req-1")

        receiver.onImpression(impression)
        // The pending pair holds the source together with the impression.
        assertEquals(LogImpression.LA to impression, task.pendingPair)
        kept.countDown()
        // Waits until the active config shows that its settings have changed, which is when the
        // enabling config has been applied.
        idleUntil { task.config.activeConfig.settingsChanged }
        receiver.onImpression(impression.copy(adId = "ad-2"))

        idleUntil { server.calls(LOG_EVENT).isNotEmpty() }
        val event = server.calls(LOG_EVENT).single().decode(EventMessage.ADAPTER)
        assertEquals(AdLoggerEntry.IMPRESSION, event.category)
        // requestId goes to appId and adId to sessionId. "ad-2" shows that the sent event is the
        // second impression.
        assertEquals("req-1", event.context.primaryInfo.appId)
        assertEquals("ad-2", event.context.primaryInfo.sessionId)
        // After a short wait there is still one call, so the pending first impression was not sent
        // later.
        Thread.sleep(200)
        assertEquals(1, server.calls(LOG_EVENT).size)
        server.close()
    }

    private companion object {
        const val LOG_EVENT = "/external_events.service.v3.ExternalEventsService/LogEvent"
    }
}
