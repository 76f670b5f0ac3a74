/*
 * Starts PrivonorAds against a WaveStandInServer in a sandbox per test and gets bid tokens through
 * getBidToken. Each token is turned back into an AdRequest2 by URL-safe base64 decoding,
 * gunzipping and Wire decoding. The first test checks device fields, the COPPA flag, the absence
 * of a features section and a fresh request id per token. The second seeds stored feature settings
 * and checks the generator reads them back after a single config call.
 */
package io.privonor.wave.dsp

import android.content.Context
import android.os.Build
import android.util.Base64
import io.privonor.wave.AdRequest2
import io.privonor.wave.BidTokenGenerator
import io.privonor.wave.ConsentState
import io.privonor.wave.TrackingConfigMessage
import io.privonor.wave.WaveContext
import io.privonor.wave.dsp.ads.PrivonorAds
import io.privonor.wave.idleUntil
import io.privonor.wave.internal.WaveLifecycle
import io.privonor.wave.stub.WaveStandInServer
import java.util.zip.GZIPInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * W8, the DSP bid token as PrivonorAds.getBidToken has it built on the device: the ad request with
 * the device's signals and the privacy flags set through the SDK, in protobuf, gzipped, base64 for
 * URLs. No server is asked for it. Each test has a sandbox of its own: the SDK starts once per
 * process.
 */
@RunWith(RobolectricTestRunner::class)
class BidTokenTest {
    /**
     * As a property initializer, a server starts for each test instance, and stop closes it
     * afterwards.
     */
    private val server = WaveStandInServer().start()

    @After
    fun stop() = server.close()

    /** PrivonorAds started as the app starts it; returns once its listener is told. */
    private fun startAds() {
        var ready = false
        PrivonorAds.initialize(RuntimeEnvironment.getApplication(), "app1") { ready = true }
        idleUntil { ready }
    }

    private fun token(): String {
        var token: String? = null
        PrivonorAds.getBidToken { token = it }
        idleUntil { token != null }
        return token!!
    }

    /**
     * Undoes the token's layers in order: URL-safe base64 without wrapping, then gzip, then the
     * AdRequest2 adapter.
     */
    private fun decode(token: String): AdRequest2 = AdRequest2.ADAPTER.decode(
        GZIPInputStream(Base64.decode(token, Base64.URL_SAFE or Base64.NO_WRAP).inputStream()).readBytes(),
    )

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.bidtoken"])
    fun tokenIsTheGzippedAdRequestWithTheDeviceSignalsAndPrivacyFlags() {
        startAds()
        PrivonorAds.setCOPPA(true)
        // The token is taken only once ConsentState reports analytics as true.
        idleUntil { (WaveContext.consentState.value as ConsentState).analytics == true }
        val first = token()
        assertTrue(first.isNotEmpty())
        val request = decode(first)
        val device = request.session.placement!!
        assertEquals(Build.MANUFACTURER, device.creative_id)
        assertEquals(Build.MODEL, device.app_package)
        assertEquals("android", device.app_version)
        // Any positive width and height pass; the exact screen size is not checked.
        assertTrue(device.width!! > 0 && device.height!! > 0)
        // The COPPA setter's flag in the consent message.
        assertEquals(true, request.format!!.coppa)
        // The SDK config asks for no feature run, so no device features section.
        assertNull(request.mediation)
        // Every token is a request of its own.
        assertNotEquals(request.requestId, decode(token()).requestId)
    }

    /** The feature settings an earlier start kept stay when the SDK config has none. */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.bidtokenkept"])
    fun featureSettingsOfAnEarlierStartAreReadBack() {
        val settings = TrackingConfigMessage(enabled = true, value = 300L)
        // Stored as base64 of the encoded settings wrapped in literal double quotes, the form the
        // generator is shown to read back.
        RuntimeEnvironment.getApplication().getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE).edit()
            .putString("FEATURE_COLLECTION_CONFIG", "\"" + TrackingConfigMessage.ADAPTER.encodeByteString(settings).base64() + "\"")
            .commit()
        startAds()
        // Waits for the config state to be resolved, so the start has finished handling its config
        // call before the checks.
        idleUntil { (WaveContext.waveLifecycle.value as WaveLifecycle).configState.resolved }

        // Exactly one config call is made, and the stored settings are in place after it.
        assertEquals(1, server.calls(WaveStandInServer.CONFIG).size)
        // The server's default answer is used here, so an equal featureConfig has to come from the
        // seeded preference.
        assertEquals(settings, (WaveContext.bidTokenGenerator.value as BidTokenGenerator).featureConfig)
    }
}
