package io.privonor.wave.sdk.banner

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import io.privonor.wave.ButtonAction
import io.privonor.wave.DspRequestMessage
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stub.WaveStandInServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J12 from the SDK's start: a shown banner's impression (its web view has ended the page; Robolectric
 * does not load it) runs the show list that the Wave init body hands the event tracker, so the
 * stand-in's Notify gets its CREATE_VIEW. A sandbox of its own: the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.bannerevents"])
class BannerEventsTest {
    /**
     * Shared by the init listener and the banner listener, so a timeout message shows how far the
     * flow got.
     */
    private val events = mutableListOf<String>()

    /**
     * This wait throws on timeout instead of returning quietly, and each round moves the main
     * looper's clock by 100 ms.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; events $events")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first search of the view tree for the first WebView; it returns null when none is
     * attached yet.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun aShownBannerReachesNotifyAsCreateView() {
        val server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        // gdprApplies 0 in the TCF prefs: consent for the event tracker.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        // Passes only the listener, by name, and leaves the user id argument unset.
        PrivonorWave.initialize(app, initListener = PrivonorInitializationListener { events += "started" })
        until { "started" in events }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorWave.loadBannerAd(activity, "banner-events", PrivonorBannerConfig(), object : PrivonorBannerAdListener {
            override fun onBannerAdLoaded() { events += "loaded" }
            override fun onBannerAdLoadFailed(privonorException: Exception) { events += "failed" }
            override fun onBannerAdShown() { events += "shown" }
            override fun onBannerAdDismissed() { events += "dismissed" }
        })
        until { "loaded" in events }
        PrivonorWave.showBannerAd("banner-events")
        // The banner's views are not attached at once, so the search is retried until a WebView
        // appears under the decor view.
        until { webViewIn(activity.window.decorView) != null }
        val webView = webViewIn(activity.window.decorView)!!
        // Calls the client's onPageFinished with the last URL the view was asked to load. This
        // stands for the page finishing, which counts as the impression.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        until { server.calls(NOTIFY).isNotEmpty() }
        // Each recorded Notify body is decoded with DspRequestMessage.ADAPTER. Their device fields
        // must make up exactly one CREATE_VIEW: one impression, one call.
        assertEquals(listOf(ButtonAction.CREATE_VIEW), server.calls(NOTIFY).map { it.decode(DspRequestMessage.ADAPTER).device })
        server.close()
    }

    private companion object {
        /**
         * The gRPC-style path of the event tracker's Notify method, as the server records it.
         */
        const val NOTIFY = "/event_tracker.service.v1.EventTrackerService/Notify"
    }
}
