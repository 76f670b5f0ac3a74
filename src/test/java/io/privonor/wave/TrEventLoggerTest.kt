package io.privonor.wave

import android.content.Context
import android.os.Looper
import io.privonor.wave.stub.WaveStandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W11 Play Billing purchases: the container's TR logger (ServiceRegistry.iapManager) starts once
 * consent allows IAP events and takes the TR config (live reporting and purchase history on, never
 * collected before, so history is due). Play Billing is absent here, so no billing client is
 * found: nothing connects and no purchase event is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.trlogger"])
class TrEventLoggerTest {
    @Test
    fun withoutPlayBillingTheDueHistoryIsNotCollectedAndNothingIsSent() {
        val server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        WaveContext.initialize(app)
        // The TR config saved by an earlier session: live reporting and purchase history on.
        PrefsCache.saveObject(ServiceRegistry.byteStore.value, "tr_lgr_config",
            ExtensionFlagsMessage(skippable = true, closable = true), ExtensionFlagsMessage::class.java)
        val tr = ServiceRegistry.iapManager

        tr.initialize()
        TrLgrConfigUpdater(ServiceRegistry.config4TrLogsMgr).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tr.initialized)
        assertTrue(tr.connecting)
        assertTrue(tr.connected)
        assertNull(tr.client)
        assertEquals(0, server.calls(LOG_EVENT).size)
        server.close()
    }

    private companion object {
        const val LOG_EVENT = "/external_events.service.v3.ExternalEventsService/LogEvent"
    }
}
