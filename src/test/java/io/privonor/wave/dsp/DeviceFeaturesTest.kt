package io.privonor.wave.dsp

import android.os.Build
import android.util.Base64
import io.privonor.wave.AdRequest2
import io.privonor.wave.BidTokenGenerator
import io.privonor.wave.DeviceCollectorHub
import io.privonor.wave.DeviceDataCollector
import io.privonor.wave.DeviceFeatureCategory
import io.privonor.wave.DeviceFeaturesCollectedCallback
import io.privonor.wave.FeatureTaskInvoker
import io.privonor.wave.ParallelTasks
import io.privonor.wave.WaveContext
import java.util.zip.GZIPInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * W11, the device signals of the bid token: every collector runs as its own task of the feature
 * run, and the token carries what they read as its DeviceFeatures section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.devicefeatures"])
class DeviceFeaturesTest {

    @Test
    fun featureRunFillsTheTokensDeviceFeatures() {
        WaveContext.initialize(RuntimeEnvironment.getApplication())
        // The collectors reach the system services from several threads at once; the audio manager
        // is created here first, on the test's thread.
        RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE)
        val hub = WaveContext.deviceCollectorHub.value as DeviceCollectorHub
        val generator = WaveContext.bidTokenGenerator.value as BidTokenGenerator
        var token: String? = null
        val start = System.currentTimeMillis()
        // The run as the token path starts it: one task per category, results within the timeout.
        val tasks = LinkedHashMap<DeviceFeatureCategory, FeatureTaskInvoker>()
        DeviceFeatureCategory.entries.forEach { tasks[it] = FeatureTaskInvoker(it, hub) }
        ParallelTasks.runAllTasks(
            hub.scope, tasks, hub.dispatcher.value, 20_000L,
            DeviceDataCollector(hub, DeviceFeaturesCollectedCallback(start, generator) { token = it }),
        )
        val end = System.currentTimeMillis() + 40_000
        while (token == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val request = AdRequest2.ADAPTER.decode(
            GZIPInputStream(Base64.decode(token!!, Base64.URL_SAFE or Base64.NO_WRAP).inputStream()).readBytes(),
        )
        val features = request.mediation!!
        // System: the SDK level first, then the OS version and the build's names.
        val system = features.trackingSettings!!
        assertEquals(Build.VERSION.SDK_INT, system.apiLevel)
        assertEquals(
            listOf(Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.DEVICE),
            listOf(system.manufacturer, system.model, system.brand, system.device, system.product),
        )
        // Hardware: the processors the JVM sees.
        assertEquals(Runtime.getRuntime().availableProcessors(), features.displaySettings!!.cpuLoad)
        // Clock and process come from the system clocks.
        assertNotNull(features.cacheSettings!!.end)
        assertTrue(features.errorReporting!!.secondValue!! >= 0)
        // Developer settings, battery and audio sections are there too.
        assertNotNull(features.booleanFlags)
        assertNotNull(features.adConfig)
        assertNotNull(features.analyticsSettings)
    }
}
