package io.privonor.wave.dsp

import android.os.Build
import android.util.Base64
import io.privonor.wave.AdRequest2
import io.privonor.wave.AdapterConfigsMessage
import io.privonor.wave.BidTokenGenerator
import io.privonor.wave.FeatureConfigHandler
import io.privonor.wave.FlagUpdateAction
import io.privonor.wave.ServiceBundleFactory2
import io.privonor.wave.TrackingConfigMessage
import io.privonor.wave.WaveContext
import java.util.zip.GZIPInputStream
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * W8, the DSP bid token as the SDK's generator builds it on the device: the ad request with the
 * device's signals and the privacy flags set through the SDK, in protobuf, gzipped, base64 for URLs.
 * No server is asked.
 */
@RunWith(RobolectricTestRunner::class)
class BidTokenTest {

    private fun token(): String {
        WaveContext.initialize(RuntimeEnvironment.getApplication())
        val generator = WaveContext.bidTokenGenerator.value as BidTokenGenerator
        var token: String? = null
        generator.generateToken({ token = it }, System.currentTimeMillis(), null, null)
        return token!!
    }

    private fun decode(token: String): AdRequest2 = AdRequest2.ADAPTER.decode(
        GZIPInputStream(Base64.decode(token, Base64.URL_SAFE or Base64.NO_WRAP).inputStream()).readBytes(),
    )

    @Test
    fun tokenIsTheGzippedAdRequestWithTheDeviceSignalsAndPrivacyFlags() {
        FlagUpdateAction(true)()
        val first = token()
        assertTrue(first.isNotEmpty())
        val request = decode(first)
        val device = request.session.placement!!
        assertEquals(Build.MANUFACTURER, device.creative_id)
        assertEquals(Build.MODEL, device.app_package)
        assertEquals("android", device.app_version)
        assertTrue(device.width!! > 0 && device.height!! > 0)
        // The COPPA setter's flag, third field of the consent message.
        assertEquals(true, request.format!!.gdprApplies)
        // No feature run was asked for, so no device features section.
        assertNull(request.mediation)
        // Every token is a request of its own.
        assertNotEquals(request.requestId, decode(token()).requestId)
    }

    @Test
    fun featureSettingsOfTheSdkConfigAreKeptForTheNextStart() {
        WaveContext.initialize(RuntimeEnvironment.getApplication())
        val generator = WaveContext.bidTokenGenerator.value as BidTokenGenerator
        val settings = TrackingConfigMessage(enabled = true, value = 300L)
        FeatureConfigHandler(generator)(
            AdapterConfigsMessage(
                null, emptyList(), null, null, null, null, null, null, null, null, settings, null, null,
                null, null, null, null, ByteString.EMPTY,
            ),
        )
        assertEquals(settings, generator.featureConfig)
        // A generator built at the next start reads them back from the preferences.
        assertEquals(settings, ServiceBundleFactory2().featureConfig)
    }
}
