/*
 * Tests AdWebController on MRAID markup stored through HtmlRedirectHandler, with a listener that
 * records onViewReady and onError calls. The ready test shows into a FrameLayout, waits for the
 * WebView, and fires the WebViewClient's page finish by hand. The failed test lets preparation hit
 * a 404 first and only then shows. await polls while idling the main looper, because the
 * controller prepares asynchronously.
 */
package io.privonor.wave.web

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import io.privonor.wave.AdEventListener
import io.privonor.wave.AdWebController
import io.privonor.wave.DelegateHolder
import io.privonor.wave.FailedState
import io.privonor.wave.HtmlRedirectHandler
import io.privonor.wave.MarkupType
import io.privonor.wave.ReadyWebViewState
import io.privonor.wave.Size
import io.privonor.wave.WaveContext
import io.privonor.wave.WaveException6
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W2/W3, an MRAID ad's web view as AdShowDispatcher builds it: the stored creative opens in a
 * WebView put into the show's container, and the page's end makes it ready and visible; a creative
 * that could not be prepared before the show is reported to the show's listener.
 */
@RunWith(RobolectricTestRunner::class)
class AdWebControllerTest {
    /**
     * What the listener received, checked after each step.
     */
    private val ready = ArrayList<WebView>()
    private val errors = ArrayList<WaveException6>()
    private val listener = object : AdEventListener {
        override fun getTouchListener(): View.OnTouchListener? = null
        override fun onViewReady(webView: WebView) { ready.add(webView) }
        override fun onError(cause: WaveException6) { errors.add(cause) }
        override fun onMessage(message: String) {}
        override fun dismiss() {}
    }

    @Before
    fun start() {
        // WaveContext is set up before each controller is built.
        WaveContext.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.adwebcontroller.ready"])
    fun creativeOpensInTheContainerAndTurnsReadyWhenItsPageEnds() {
        val controller = controller("ad-ready", "<html><head></head><body><p>creative</p></body></html>")
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        controller.show(container, listener)
        // The WebView is added asynchronously; await returns the first one among the container's
        // direct children.
        val webView = await { (0 until container.childCount).map(container::getChildAt).filterIsInstance<WebView>().firstOrNull() }

        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, File(url.removePrefix("file://")).readText().contains("<p>creative</p>"))
        // The view stays hidden and unreported until its page finishes.
        assertEquals(View.INVISIBLE, webView.visibility)
        assertTrue(ready.isEmpty())

        // The host's WebView ends the page.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        // Runs the work posted by onPageFinished before the ready state is checked.
        idle()
        assertEquals(listOf(webView), ready)
        assertTrue(controller.state is ReadyWebViewState)
        assertEquals(View.VISIBLE, webView.visibility)
        // The "Preparing..." view is gone; the WebView alone stays.
        assertEquals(1, container.childCount)
        // The last load is the viewability call made once the view is ready.
        assertEquals("javascript:privonorBridge.setIsViewable(true)", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.adwebcontroller.failed"])
    fun creativeThatFailsToDownloadIsReportedWhenShown() {
        // The single queued answer is a 404 for whatever the page requests first.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(404)) }
        val page = server.url("/creative").toString()
        // A meta refresh with zero delay points the creative at the server's 404.
        val controller = controller("ad-failed", "<html><head><meta http-equiv=\"refresh\" content=\"0; url=$page\"></head></html>")
        // The preparation fails before the ad is shown, with no listener to tell yet.
        await { controller.state as? FailedState }
        // Shut down once the failure is recorded, before the show.
        server.shutdown()

        val container = FrameLayout(RuntimeEnvironment.getApplication())
        controller.show(container, listener)
        // The reported error wraps its causes; the innermost one holds the HTTP status message.
        val causes = generateSequence<Throwable>(errors.single()) { it.cause }.toList()
        assertEquals("Unsuccessful response code received: 404", causes.last().message)
        // A failed controller adds no view and never reports ready.
        assertEquals(0, container.childCount)
        assertTrue(ready.isEmpty())
    }

    private fun controller(adId: String, markup: String) = AdWebController(
        RuntimeEnvironment.getApplication(), adId, MarkupType.MRAID, HtmlRedirectHandler(markup, adId, DelegateHolder(null)),
        Size(320, 480), 60_000L, arrayOf(),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the first non-null result, idling the main looper and sleeping 10 ms between tries;
     * throws AssertionError after 20 s of wall time.
     */
    private fun <T> await(found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            found()?.let { return it }
            idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
