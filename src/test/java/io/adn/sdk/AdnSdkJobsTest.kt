package io.adn.sdk

import adn.analytics.AdnDataConverter
import adn.analytics.Analytics
import adn.analytics.analyticsData
import adn.analytics.attributionOrNull
import adn.analytics.copy
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.net.Uri
import android.content.Context
import org.robolectric.RuntimeEnvironment
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.management.SdkManager
import io.adn.sdk.internal.ui.common.mraid.MraidWebViewEvent
import io.adn.sdk.internal.ui.fullscreen.FullscreenAdActivity
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.AdnNativeInteractionHandler
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserListener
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ADN jobs from SdkManager against the loopback stand-in server. SdkManager is a process-wide
 * object, so the first test initializes it and the later ones build on that state.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AdnSdkJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The a0 name sorts first, so this test runs while SdkManager is still uninitialized. The
     * failure is asserted straight after load with no wait, so it arrives during the load call
     * itself.
     */
    @Test
    fun a0_adMadeBeforeInitializeNeverLoads() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val ad = SdkManager.getFullscreenAdInstance(AdnAdPlacement.INTERSTITIAL, host, fullscreenListener(events))

        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))

        assertFalse(SdkManager.isInitialized())
        assertFalse(ad.isReady())
        assertEquals(listOf("failed:Sdk Not Initialized"), events)
    }

    @Test
    fun a1_initializeFetchesRemoteConfigAndTracksSession() {
        // The file is backdated 8 × 24 × 3600 × 1000 = 691,200,000 ms, or eight days, so the
        // cleanup in initialization deletes it, as the later wait checks.
        val oldAsset = File(app.getDir("adn_assets", Context.MODE_PRIVATE), "old").apply {
            writeText("x")
            setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000)
        }
        // The sid of 42 comes back as a cached session inactivity of 42 seconds, which a6 also
        // finds in the debug info.
        server.initConfig.put("sid", 42).put("eid", "{\"k\":1}")
        val statuses = mutableListOf<AdnInitializationStatus>()

        SdkManager.initialize(app) { statuses += it }
        // A second initialize still reports Success to its own callback. The counts of 1 and the
        // single init request show that it neither counts another open or session nor fetches the
        // config again.
        SdkManager.initialize(app) { statuses += it }

        assertEquals(listOf(AdnInitializationStatus.Success, AdnInitializationStatus.Success), statuses)
        assertTrue(SdkManager.isInitialized())
        val prefs = app.getSharedPreferences("adn_sdk_preferences", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("sdk_app_open_count", 0))
        assertEquals(1, prefs.getInt("sdk_session_count", 0))
        // The config is cached in the background, so the test waits for the flag before reading
        // the cached value.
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
        // These IAB keys go into the default shared preferences file, named after the package plus
        // _preferences. The token's gdprConsent and doNotSell flags asserted below come from these
        // two strings.
        sdkContext.getSharedPreferences("${sdkContext.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("IABGPP_HDR_GppString", "DBABTA~1YYN")
            .putString("IABTCF_PurposeConsents", "1111")
            .commit()
        // These setters change process-wide SdkManager state, and that state stays set for the
        // later tests.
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
        // The Int 7 arrives as a protobuf Struct number, which is why the expected value is 7.0.
        assertEquals(7.0, data.publisherSignals.fieldsMap.getValue("level").numberValue, 0.0)
        assertEquals(1, data.sessionCount)
    }

    @Test
    fun a2_tokenFieldsThatDoNotFitTheSchemaAreDroppedAndReported() {
        // The session_count field holds a string where the schema wants a number, and
        // no_such_field is not in the schema. Both are dropped, while placement still converts.
        val result = AdnDataConverter().convertToProto(
            JSONObject().put("placement", "Native").put("session_count", "many").put("no_such_field", 1)
        )

        assertEquals("Native", Analytics.AnalyticsData.parseFrom(result.protobufByteArray).placement)
        // Each error begins with its field name before a colon, and sorting keeps the check
        // independent of the order the errors are reported in.
        assertEquals(listOf("no_such_field", "session_count"), result.errors.map { it.substringBefore(':') }.sorted())
    }

    @Test
    fun a3_fullscreenAdLoadsShowsAndCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val ad = SdkManager.getFullscreenAdInstance(AdnAdPlacement.REWARDED, host, fullscreenListener(events))

        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.REWARDED))
        awaitUntil { events.isNotEmpty() }
        assertEquals(listOf("loaded:crea-Rewarded Video"), events)
        assertTrue(ad.isReady())
        // The bid request's app carries the app's version under its own name.
        val sdkContext = sdkComponents().appContext
        val requestApp = JSONObject(server.requests("/v1/bid").last().body).getJSONObject("app")
        // The versionName can be null, and in that case ver is expected to be an empty string.
        assertEquals(sdkContext.packageManager.getPackageInfo(sdkContext.packageName, 0).versionName ?: "", requestApp.getString("ver"))
        assertFalse(requestApp.has("storeurl"))
        ad.show()

        // The show call starts the fullscreen activity from the host, and the test builds that
        // activity itself from the captured intent.
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(FullscreenAdActivity::class.java, intent).setup()
        // Once shown, the ad is not ready until it is loaded again.
        assertFalse(ad.isReady())
        val close = screen.get().findViewById<View>(FullscreenAdActivity.CLOSE_BUTTON_ID)!!
        // The WebView is found as the first child of the close button's parent, so this test
        // depends on that layout.
        val webView = (close.parent as ViewGroup).getChildAt(0) as WebView
        // A tap on the ad's link: the engine asks the client before navigating.
        val landing = "${server.baseUrl}page/landing"
        // A true result means the WebView does not load the link itself; the landing URL opens in
        // a newly started activity instead.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(landing)))
        assertEquals(landing, shadowOf(screen.get()).nextStartedActivity.dataString)
        // An ad's intent link that names an activity opens only as a browser would open it.
        val intentLink = "intent://landing#Intent;scheme=https;component=${app.packageName}/.Hidden;end"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("mraid://open?url=${Uri.encode(intentLink)}")))
        val opened = shadowOf(screen.get()).nextStartedActivity
        assertNull(opened.component)
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
        // The close button does not appear at once, so the test waits for it before clicking.
        awaitUntil { close.visibility == View.VISIBLE }
        close.performClick()
        assertTrue(screen.get().isFinishing)
        screen.destroy()

        // There is one clicked event for each of the two link taps, and the reward is reported
        // before closed.
        assertEquals(listOf("loaded:crea-Rewarded Video", "shown", "clicked", "clicked", "rewarded", "closed"), events)

        // The same ad loads again after its show and is ready for the next one.
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.REWARDED))
        // The seven events are the six above plus a second loaded.
        awaitUntil { events.size == 7 }
        assertTrue(ad.isReady())
    }

    @Test
    fun a3_brokenBidFailsLoad() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        // The override is a truncated JSON body. It is reset in finally, so later tests get normal
        // bids even if the wait times out.
        server.bidPayloadOverride = "{\"adm\": "
        try {
            SdkManager.getFullscreenAdInstance(AdnAdPlacement.INTERSTITIAL, host, fullscreenListener(events))
                .load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
            awaitUntil { events.isNotEmpty() }
        } finally {
            server.bidPayloadOverride = null
        }
        assertEquals(listOf("failed:Bad Request"), events)
    }

    /**
     * Each callback becomes a short string, so a test can compare the whole sequence and order of
     * events.
     */
    private fun fullscreenListener(events: MutableList<String>) = object : AdnFullscreenAdListener {
        override fun onAdLoaded(adInfo: AdnAdInfo) { events += "loaded:${adInfo.creativeId}" }
        override fun onAdLoadFailed(adError: AdnAdError) { events += "failed:${adError.errorMessage}" }
        override fun onAdShown() { events += "shown" }
        override fun onAdClicked() { events += "clicked" }
        override fun onAdClosed() { events += "closed" }
        override fun onUserRewarded() { events += "rewarded" }
    }

    /**
     * The request is a main-frame GET with a user gesture, as a tap on the ad would make.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun a4_nativeAdLoadsRendersAndTracks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val ad = loadNativeAd(activity, events, launcher = null)

        val renderer = ad.renderingInfo!!
        assertEquals("Stand-in title", renderer.title)
        assertEquals("Open", renderer.callToAction)
        assertEquals("crea-Native", renderer.adInfo.creativeId)
        val media = renderer.createMediaView(activity)!!
        // The impression is awaited only after the media view is attached to the activity's layout
        // at 320 by 180.
        activity.setContentView(FrameLayout(activity).apply { addView(media, 320, 180) })
        awaitUntil { "impression" in events }
        awaitUntil { server.requests("/track/impression").isNotEmpty() }

        val handler = AdnNativeInteractionHandler()
        ad.prepareForInteraction(handler)
        // The click reaches the listener as clicked:cta, built from the element's key, and reaches
        // the server as a click track.
        handler.notifyClick(AdnClickElement.Cta)

        assertTrue("clicked:cta" in events)
        awaitUntil { server.requests("/track/click").isNotEmpty() }
        ad.destroy()
    }

    @Test
    fun a4_nativeAdNoFillReportsError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        // With fill off, the load fails with No Fill; finally turns fill back on for the later
        // native tests.
        server.fill = false
        try {
            SdkManager.getNativeAdInstance(activity, recordingListener(events), null)
                .load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
            awaitUntil { events.isNotEmpty() }
        } finally {
            server.fill = true
        }
        assertEquals(listOf("failed:No Fill"), events)
    }

    @Test
    fun a5_inAppBrowserReportsPageEventsAndPostClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var browser: AdnInAppBrowser? = null
        // The launcher keeps the browser it is handed, so the test can drive that browser after
        // the click.
        val ad = loadNativeAd(activity, mutableListOf(), launcher = { browser = it })
        val handler = AdnNativeInteractionHandler()
        ad.prepareForInteraction(handler)
        handler.notifyClick(AdnClickElement.MainMedia)
        val opened = browser!!
        val pages = mutableListOf<String>()
        opened.setListener(object : AdnInAppBrowserListener {
            override fun onPageStarted(url: String?) { pages += "started:$url" }
            override fun onPageFinished(url: String?) { pages += "finished:$url" }
        })

        val webView = opened.view as WebView
        // The host WebView reports a successful page load the way the engine would.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        opened.load()
        awaitUntil { pages.isNotEmpty() }
        opened.release()

        assertEquals("${server.baseUrl}page/landing", shadowOf(webView).lastLoadedUrl)
        // Robolectric's WebView reports progress 0, so the client holds back the finished event.
        assertEquals(listOf("started:${opened.url}"), pages)
        // There are two post-click tracks, one when the browser starts and one after release
        // closes it, and their order is not checked.
        awaitUntil { server.requests("/track/postclick").size == 2 }
        val events = server.requests("/track/postclick").map { Uri.parse(it.path).getQueryParameter("event") }
        assertEquals(setOf("browser_started", "browser_closed"), events.toSet())
        ad.destroy()
    }

    /**
     * The test fails unless the first event is loaded, and that event is removed, so the caller's
     * list then holds only later events.
     */
    private fun loadNativeAd(activity: Activity, events: MutableList<String>, launcher: AdnInAppBrowserLauncher?): AdnNativeAd {
        val ad = SdkManager.getNativeAdInstance(activity, recordingListener(events), launcher)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
        awaitUntil { events.isNotEmpty() }
        assertEquals("loaded", events.removeAt(0))
        return ad
    }

    private fun recordingListener(events: MutableList<String>) = object : AdnNativeAdListener {
        override fun onAdLoaded(adInfo: AdnAdInfo) { events += "loaded" }
        override fun onAdLoadFailed(adError: AdnAdError) { events += "failed:${adError.errorMessage}" }
        override fun onAdImpression() { events += "impression" }
        override fun onAdClicked(element: AdnClickElement) { events += "clicked:${element.key}" }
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
        // Offsets may be negative, so an offsetY of -10 parses.
        val resize = MraidWebViewEvent.from(Uri.parse("mraid://resize?width=300&height=250&offsetX=0&offsetY=-10"))
        // A width of 100001 makes from return null instead of a Resize.
        val tooWide = MraidWebViewEvent.from(Uri.parse("mraid://resize?width=100001&height=250&offsetX=0&offsetY=0"))
        // The open URL is percent-encoded, and its decoded query clickElement=cta becomes
        // AdnClickElement.Cta.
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
        // The copy call builds a changed copy, and the original keeps its attribution, as the
        // round trip through bytes shows.
        val copy = data.copy { clearAttribution() }

        assertEquals("organic", Analytics.AnalyticsData.parseFrom(data.toByteArray()).attributionOrNull?.network)
        // The attributionOrNull value is null when the field is unset, not a default instance.
        assertEquals(null, copy.attributionOrNull)
    }

    private fun fetchToken(placement: AdnAdPlacement): String {
        var token: String? = null
        var error: AdnAdError? = null
        // The callback writes into the companion fields, and the test waits until either field is
        // set.
        SdkManager.getBidToken(placement, object : AdnBidTokenCallback {
            override fun onSuccess(token: String) {
                tokenResult = token
            }

            override fun onFailure(error: AdnAdError) {
                errorResult = error
            }
        })
        awaitUntil { tokenResult != null || errorResult != null }
        // Each field is cleared with also after it is read, so the next fetch starts with both
        // fields null.
        token = tokenResult.also { tokenResult = null }
        error = errorResult.also { errorResult = null }
        assertFalse("token failed: $error", token == null)
        return token!!
    }

    companion object {
        lateinit var server: AdnStandInServer
        /**
         * These fields are shared between fetchToken's callback and the test thread across the
         * waits.
         */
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
