package io.privonor.wave

import android.content.Context
import android.os.Looper
import io.privonor.wave.stub.WaveStandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W10 external "Logger" event: an impression read from another mediation SDK, sent by the
 * container's EventSender, reaches the external events call of the loopback stand-in server. Its
 * own sandbox (an instrumented package no other test names), as the container builds the gRPC
 * client once per process for the base URL of that moment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.eventsender"])
class EventSenderTest {
    @Test
    fun anImpressionIsSentAsAnExternalEvent() {
        val server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        WaveContext.application = app
        WaveContext.initialize(app)
        var sent = false
        val impression = AdImpressionInfo(price = "0.0125", network = "ExampleNet", adType = AdFormat2.BANNER,
            adId = "ad-1", adUnitId = "unit-1", requestId = "req-1", entries = listOf(AlImpressionData(wfNetwork = "ExampleNet", time = 5L)))

        EventSenderSupplier().logWithInfo(2, impression, "payload", AdLoggerEntry.IMPRESSION, { sent = true }, { throw it })

        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sent) break
            Thread.sleep(10)
        }
        val call = server.await(LOG_EVENT, 1)
        val event = call.decode(EventMessage.ADAPTER)
        assertEquals(AdLoggerEntry.IMPRESSION, event.category)
        assertEquals("req-1", event.context.primaryInfo.appId)
        assertEquals("ad-1", event.context.primaryInfo.sessionId)
        assertTrue(sent)
        server.close()
    }

    private companion object {
        const val LOG_EVENT = "/external_events.service.v3.ExternalEventsService/LogEvent"
    }
}
