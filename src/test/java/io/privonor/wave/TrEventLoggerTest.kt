/*
 * Starts the SDK against the WaveStandInServer with a TR config and waits until the container's TR
 * logger reports connected. It then checks the logger's flags, that it holds no billing client,
 * and that the server saw no LogEvent call. The 200 ms sleep gives any late purchase event time to
 * arrive before the count is taken.
 */
package io.privonor.wave

import io.privonor.wave.stub.WaveStandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * W11 Play Billing purchases: the container's TR logger (ServiceRegistry.iapManager), started by the
 * Wave start (the manifest's provider) once consent allows IAP events, takes the TR config of the
 * SDK config (live reporting and purchase history on, never collected before, so history is due).
 * Play Billing is absent here, so no billing client is found: nothing connects and no purchase
 * event is sent. A sandbox of its own: the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.trlogger"])
class TrEventLoggerTest {
    @Test
    fun withoutPlayBillingTheDueHistoryIsNotCollectedAndNothingIsSent() {
        val server = WaveStandInServer().start()
        server.answerConfig(tr = ExtensionFlagsMessage(skippable = true, closable = true))
        startWave()
        val tr = ServiceRegistry.iapManager
        // idleUntil drives the main looper so that the logger's start work posted there runs; it
        // throws after 20 s if connected never turns true.
        idleUntil { tr.connected }

        assertTrue(tr.initialized)
        assertTrue(tr.connecting)
        assertNull(tr.client)
        Thread.sleep(200)
        assertEquals(0, server.calls(LOG_EVENT).size)
        server.close()
    }

    private companion object {
        const val LOG_EVENT = "/external_events.service.v3.ExternalEventsService/LogEvent"
    }
}
