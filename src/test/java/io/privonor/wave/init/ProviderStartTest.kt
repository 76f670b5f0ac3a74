package io.privonor.wave.init

import android.app.Application
import android.content.Context
import android.os.Looper
import io.privonor.wave.AdaptersConfigLoader
import io.privonor.wave.SdkInitializer4
import io.privonor.wave.WaveContext
import io.privonor.wave.internal.WaveLifecycle
import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.stub.WaveStandInServer
import org.junit.AfterClass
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
 * The Wave start as an app gets it: the manifest's provider, with the SDK hash meta-data there,
 * starts the SDK; the config is fetched from the stand-in server and the adapters config kept.
 * The SDK starts once per process, so this class runs in a sandbox of its own (an instrumented
 * package no other test names) and shares one stand-in server among its tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.providerstart"])
class ProviderStartTest {
    private lateinit var app: Application

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun initListener(told: AtomicInteger) = io.privonor.wave.sdk.PrivonorInitializationListener { told.incrementAndGet() }

    @Before
    fun start() {
        if (server == null) server = WaveStandInServer().start()
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        // Android creates the provider from the manifest entry before the app runs.
        app.contentResolver.acquireContentProviderClient("com.NordeRel.HumanHunter.PrivonorWaveInitProvider")!!.close()
        val started = AtomicInteger()
        SdkInitializer4.initialize(initListener(started))
        idleUntil { started.get() > 0 }
        assertEquals(1, started.get())
    }

    @Test
    fun theProviderStartsTheSdkWithTheManifestHash() {
        val call = server!!.await(WaveStandInServer.CONFIG)
        assertEquals("HumanHunter0", call.headers["x-privonor-sdk-hash"])
        assertEquals("Android/11100200", call.headers["x-privonor-ua"])
        // The adapters config (Privonor's own appended) is kept, and the next start reads it back.
        val kept = AdaptersConfigLoader(WaveLifecycle(), WaveContext.getPrefsCache()).adaptersConfig
        assertNotNull(kept)
        assertEquals("PRIVONOR", (kept!!.configs.last() as AdapterConfig).adapter.name)
        assertEquals(1, server!!.calls(WaveStandInServer.CONFIG).size)
    }

    companion object {
        private var server: WaveStandInServer? = null

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
            server = null
        }
    }
}
