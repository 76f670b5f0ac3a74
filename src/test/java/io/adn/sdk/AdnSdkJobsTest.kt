package io.adn.sdk

import adn.analytics.Analytics
import adn.analytics.analyticsData
import adn.analytics.attributionOrNull
import adn.analytics.copy
import android.app.Application
import android.net.Uri
import android.content.Context
import org.robolectric.RuntimeEnvironment
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.management.SdkManager
import io.adn.sdk.internal.ui.common.mraid.MraidWebViewEvent
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnClickElement
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnBidTokenCallback
import io.adn.sdk.publisher.AdnInitializationStatus
import io.adn.sdk.publisher.AdnMediationType
import io.adn.stub.AdnStandInServer
import java.io.File
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * The ADN jobs from SdkManager against the loopback stand-in server. SdkManager is a process-wide
 * object, so the first test initializes it and the later ones build on that state.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AdnSdkJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun a1_initializeFetchesRemoteConfigAndTracksSession() {
        val oldAsset = File(app.getDir("adn_assets", Context.MODE_PRIVATE), "old").apply {
            writeText("x")
            setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000)
        }
        server.initConfig.put("sid", 42).put("eid", "{\"k\":1}")
        val statuses = mutableListOf<AdnInitializationStatus>()

        SdkManager.initialize(app) { statuses += it }
        SdkManager.initialize(app) { statuses += it }

        assertEquals(listOf(AdnInitializationStatus.Success, AdnInitializationStatus.Success), statuses)
        assertTrue(SdkManager.isInitialized())
        val prefs = app.getSharedPreferences("adn_sdk_preferences", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("sdk_app_open_count", 0))
        assertEquals(1, prefs.getInt("sdk_session_count", 0))
        awaitUntil { prefs.getBoolean("sdk_remote_init_config_cached", false) }
        assertEquals(42, prefs.getInt("sdk_remote_init_config_session_inactivity_seconds", 0))
        assertEquals(app.packageName, JSONObject(server.requests("/v1/init").single().body).getString("bundle"))
        awaitUntil { !oldAsset.exists() }
        // The init diagnostic goes out once the fetched config enables diagnostics.
        awaitUntil { server.requests("/v1/diagnostic").any { it.body.contains("sdk_init_success") } }
    }

    @Test
    fun a2_bidTokenCarriesDeviceAndPrivacyData() {
        // The SDK keeps the context it was initialized with (the first test's application).
        val sdkContext = sdkComponents().appContext
        sdkContext.getSharedPreferences("${sdkContext.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("IABGPP_HDR_GppString", "DBABTA~1YYN")
            .putString("IABTCF_PurposeConsents", "1111")
            .commit()
        SdkManager.setMediationType(AdnMediationType.MAX_ADS)
        SdkManager.setTestMode(true)
        SdkManager.setPublisherSignals(mapOf("level" to 7))

        val token = fetchToken(AdnAdPlacement.REWARDED)

        assertTrue(token.startsWith("s1:"))
        val data = server.decodeToken(token)
        assertEquals("Rewarded Video", data.placement)
        assertEquals(app.packageName, data.appBundle)
        assertEquals("maxads", data.mediation)
        assertTrue(data.testMode)
        assertTrue(data.gdprConsent)
        assertTrue(data.doNotSell)
        assertEquals(7.0, data.publisherSignals.fieldsMap.getValue("level").numberValue, 0.0)
        assertEquals(1, data.sessionCount)
    }

    @Test
    fun a6_settingsAndDebugInfo() {
        SdkManager.setAdsMuted(true)
        SdkManager.setIsVerbose(true)

        val info = SdkManager.logSdkDebugInfo()

        assertEquals("4.29.0", SdkManager.sdkVersion())
        assertTrue(info.contains("ADN SDK version: 4.29.0"))
        assertTrue(info.contains("Initialized: true"))
        assertTrue(info.contains("Ads muted: true"))
        assertTrue(info.contains("Session inactivity: 42s"))
    }

    @Test
    fun a6_mraidCommandsParse() {
        val resize = MraidWebViewEvent.from(Uri.parse("mraid://resize?width=300&height=250&offsetX=0&offsetY=-10"))
        val tooWide = MraidWebViewEvent.from(Uri.parse("mraid://resize?width=100001&height=250&offsetX=0&offsetY=0"))
        val open = MraidWebViewEvent.from(Uri.parse("mraid://open?url=https%3A%2F%2Fexample.test%2Fx%3FclickElement%3Dcta"))

        assertEquals(MraidWebViewEvent.Resize(300, 250, 0, -10, true), resize)
        assertEquals(null, tooWide)
        assertEquals(AdnClickElement.Cta, (open as MraidWebViewEvent.Open).clickedElement)
        assertEquals(null, MraidWebViewEvent.from(Uri.parse("mraid://unknown")))
    }

    @Test
    fun a6_analyticsBuilders() {
        val data = analyticsData {
            attribution = Analytics.Attribution.newBuilder().setNetwork("organic").build()
        }
        val copy = data.copy { clearAttribution() }

        assertEquals("organic", Analytics.AnalyticsData.parseFrom(data.toByteArray()).attributionOrNull?.network)
        assertEquals(null, copy.attributionOrNull)
    }

    private fun fetchToken(placement: AdnAdPlacement): String {
        var token: String? = null
        var error: AdnAdError? = null
        SdkManager.getBidToken(placement, object : AdnBidTokenCallback {
            override fun onSuccess(token: String) {
                tokenResult = token
            }

            override fun onFailure(error: AdnAdError) {
                errorResult = error
            }
        })
        awaitUntil { tokenResult != null || errorResult != null }
        token = tokenResult.also { tokenResult = null }
        error = errorResult.also { errorResult = null }
        assertFalse("token failed: $error", token == null)
        return token!!
    }

    companion object {
        lateinit var server: AdnStandInServer
        private var tokenResult: String? = null
        private var errorResult: AdnAdError? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AdnStandInServer().start()
            SdkManager.setSdkParameter("base_url", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
