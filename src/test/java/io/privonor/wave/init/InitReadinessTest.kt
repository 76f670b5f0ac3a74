package io.privonor.wave.init

import android.content.Context
import android.os.Looper
import io.privonor.wave.AdapterInitializer
import io.privonor.wave.SdkInitializer4
import io.privonor.wave.ServiceRegistry
import io.privonor.wave.WaveContext
import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicInteger

/**
 * W1 readiness as the Wave init body joins it: the SDK config is fetched from the stand-in, its
 * adapters config starts each adapter, and once every adapter's stage has ended the waiting
 * listeners are told, each once; a listener added afterwards is told at once. The container builds
 * each object once per process (the config check runs once per checker), so this class runs in a
 * sandbox of its own: an instrumented package that no other test names gives it its own class
 * loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.initreadiness"])
class InitReadinessTest {
    private lateinit var server: WaveStandInServer

    @Before
    fun start() {
        server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        WaveContext.initialize(app)
    }

    @After
    fun stop() {
        server.close()
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun listenersAreToldOnceTheFetchedAdaptersHaveStarted() {
        val told = AtomicInteger()
        SdkInitializer4.initialize { told.incrementAndGet() }
        // The init body's steps: the adapters config starts the adapters once it arrives, the SDK
        // hash is set, the config is checked and the advertising id looked up.
        val coordinator = ServiceRegistry.config
        coordinator.settings.listeners.add(AdapterInitializer(coordinator))
        ServiceRegistry.sdkVersion.sdkHash = "HumanHunter0"
        ServiceRegistry.sessionChecker.checkSessionConfig()
        ServiceRegistry.gpsAdIdService.refresh()

        idleUntil { told.get() > 0 }
        val request = server.calls("/config.service.v1.ConfigService/RequestConfig")
        assertEquals(1, request.size)
        assertEquals(1, told.get())
        // No adapter of this build is bundled: each stage ended without one, and the config with
        // the Privonor adapter appended is kept for the next start.
        assertEquals(0, coordinator.pendingStages.size)
        val kept = coordinator.settings.adaptersConfig
        assertNotNull(kept)
        assertEquals("PRIVONOR", (kept!!.configs.last() as AdapterConfig).adapter.name)

        val later = AtomicInteger()
        SdkInitializer4.initialize { later.incrementAndGet() }
        idleUntil { later.get() > 0 }
        assertEquals(1, later.get())
        assertEquals(1, told.get())
    }
}
