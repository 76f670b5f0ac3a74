/*
 * Has the server's config ask for device features, grants consent through gdprApplies 0, and
 * starts PrivonorAds. It waits until the generator holds enabled feature settings, then takes one
 * bid token. The token is decoded as in BidTokenTest, and its mediation section is checked against
 * Build values, the JVM's processor count and the presence of the other sections.
 */
package io.privonor.wave.dsp

import android.content.Context
import android.os.Build
import android.util.Base64
import io.privonor.wave.AdRequest2
import io.privonor.wave.BidTokenGenerator
import io.privonor.wave.TrackingConfigMessage
import io.privonor.wave.WaveContext
import io.privonor.wave.answerConfig
import io.privonor.wave.dsp.ads.PrivonorAds
import io.privonor.wave.idleUntil
import io.privonor.wave.stub.WaveStandInServer
import java.util.zip.GZIPInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * W11, the device signals of the bid token: with the SDK config's feature settings, every collector
 * runs as its own task of the feature run that PrivonorAds.getBidToken starts, and the token carries
 * what they read as its DeviceFeatures section. A sandbox of its own: the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.devicefeatures"])
class DeviceFeaturesTest {

    @Test
    fun featureRunFillsTheTokensDeviceFeatures() {
        val server = WaveStandInServer().start()
        // The SDK config asks for the device features, within 20 s.
        server.answerConfig(features = TrackingConfigMessage(enabled = true, value = 20_000L))
        val app = RuntimeEnvironment.getApplication()
        // gdprApplies 0 in the TCF prefs: consent for the device features.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        // The collectors reach the system services from several threads at once; the audio manager
        // is created here first, on the test's thread.
        app.getSystemService(Context.AUDIO_SERVICE)
        var ready = false
        PrivonorAds.initialize(app, "app1") { ready = true }
        // Waiting for enabled as well as ready ensures the token below is built with the config's
        // feature settings.
        idleUntil { ready && (WaveContext.bidTokenGenerator.value as BidTokenGenerator).featureConfig.enabled == true }
        var token: String? = null
        PrivonorAds.getBidToken { token = it }
        // A 40 s limit, twice idleUntil's default, leaves room for the feature run's own 20 s.
        idleUntil(40_000) { token != null }
        val request = AdRequest2.ADAPTER.decode(
            GZIPInputStream(Base64.decode(token!!, Base64.URL_SAFE or Base64.NO_WRAP).inputStream()).readBytes(),
        )
        // mediation holds the DeviceFeatures section, and the !! fails the test if the token has
        // none.
        val features = request.mediation!!
        // System: the SDK level first, then the OS version and the build's names.
        val system = features.trackingSettings!!
        assertEquals(Build.VERSION.SDK_INT, system.apiLevel)
        // Each expected value pairs with the field one place along: the release with manufacturer,
        // the manufacturer with model, and so on down to the device with product.
        assertEquals(
            listOf(Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.DEVICE),
            listOf(system.manufacturer, system.model, system.brand, system.device, system.product),
        )
        // Hardware: the processors the JVM sees.
        assertEquals(Runtime.getRuntime().availableProcessors(), features.displaySettings!!.cpuLoad)
        // Clock and process come from the system clocks.
        assertNotNull(features.cacheSettings!!.end)
        // Only a non-negative errorReporting.secondValue is required, because its reading varies
        // between runs.
        assertTrue(features.errorReporting!!.secondValue!! >= 0)
        // Developer settings, battery and audio sections are there too.
        assertNotNull(features.booleanFlags)
        assertNotNull(features.adConfig)
        assertNotNull(features.analyticsSettings)
        server.close()
    }
}
