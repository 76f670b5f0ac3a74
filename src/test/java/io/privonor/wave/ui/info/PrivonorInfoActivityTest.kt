/*
 * Starts the info activity with and without a URL and checks what it loads and when it finishes at
 * once. A MockWebServer gives each test a real URL that serves one HTML page, and WaveContext is
 * initialized first, since one test clears its application to see the activity give up. The last
 * test builds an InfoWebViewClient itself and feeds it requests, to see which links stay in the
 * web view and which are opened in another activity.
 */
package io.privonor.wave.ui.info

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import io.privonor.wave.InfoWebViewClient
import io.privonor.wave.R
import io.privonor.wave.WaveContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** W13: the info screen shows the page named by EXTRA_URL; InfoWebViewClient routes its links. */
@RunWith(RobolectricTestRunner::class)
class PrivonorInfoActivityTest {
    /**
     * One server per test instance, serving the single page enqueued in setUp.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        WaveContext.initialize(RuntimeEnvironment.getApplication())
        server.enqueue(MockResponse().setBody("<html><body>info</body></html>"))
        // The response is enqueued before start, so the first request gets it.
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Leaves EXTRA_URL out when url is null. setup() runs onCreate, so an activity that finishes
     * itself there reports isFinishing.
     */
    private fun start(url: String?): PrivonorInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivonorInfoActivity::class.java)
        if (url != null) intent.putExtra("EXTRA_URL", url)
        return Robolectric.buildActivity(PrivonorInfoActivity::class.java, intent).setup().get()
    }

    /**
     * A main-frame GET with a user gesture; only the URL changes between calls.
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
    fun showsTheExtraUrlInItsWebView() {
        val url = server.url("/privonor/info").toString()
        val activity = start(url)
        val webView = activity.findViewById<WebView>(R.id.info_webview)!!
        assertFalse(activity.isFinishing)
        // The web view was asked to load exactly the URL passed in the extra.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).webViewClient is InfoWebViewClient)
    }

    @Test
    fun finishesWithoutUrl() {
        assertTrue(start(null).isFinishing)
    }

    @Test
    fun finishesWhenTheSdkHoldsNoApplication() {
        val app = WaveContext.application
        // Clearing the SDK's application makes the activity finish even though it has a valid URL.
        WaveContext.application = null
        try {
            assertTrue(start(server.url("/privonor/info").toString()).isFinishing)
        } finally {
            // Restored in finally, so a failed assertion cannot leave WaveContext without its
            // application.
            WaveContext.application = app
        }
    }

    @Test
    fun privonorLinksStayAndOthersGoOut() {
        val activity = start(server.url("/privonor/info").toString())
        val webView = activity.findViewById<WebView>(R.id.info_webview)!!
        // A client built directly on the activity, so its answers can be checked one call at a
        // time.
        val client = InfoWebViewClient(activity)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clears earlier starts, so the null check below only sees what this call started.
        app.clearNextStartedActivities()

        // False means the web view loads this privonor.example link itself and no activity is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://privonor.example/terms")))
        assertNull(app.nextStartedActivity)

        val outside = "https://elsewhere.example/page"
        // True means the client took the link over; it is sent out as an ACTION_VIEW intent for
        // the same URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(outside)))
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals(outside, sent.dataString)
    }
}
