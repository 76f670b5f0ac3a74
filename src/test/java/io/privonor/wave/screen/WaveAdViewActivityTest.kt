/*
 * Shows an MRAID interstitial through AdShowController without any network. The test starts
 * WaveContext, puts the ad into the shared ad store, and registers a ready AdWebController for it
 * in the map holder before calling show. The started intent is built into the real ad screen,
 * whose wiring of the web controller is checked before the close icon is clicked. Each wait idles
 * the main looper for up to 3 s of wall time, and the listener's recorded events must end as the
 * single entry closed.
 */
package io.privonor.wave.screen

import android.os.Looper
import android.view.View
import io.privonor.wave.AdCallback
import io.privonor.wave.AdConfig2
import io.privonor.wave.AdWebController
import io.privonor.wave.DelegateHolder
import io.privonor.wave.HtmlRedirectHandler
import io.privonor.wave.ListenerPair
import io.privonor.wave.MapHolder
import io.privonor.wave.MarkupType
import io.privonor.wave.MraidController2
import io.privonor.wave.AdDisplayInfo
import io.privonor.wave.AdEvent
import io.privonor.wave.AdInfo
import io.privonor.wave.AdShowController
import io.privonor.wave.AppContextHolder
import io.privonor.wave.ConcurrentRegistry
import io.privonor.wave.EventBus
import io.privonor.wave.MraidAd
import io.privonor.wave.R
import io.privonor.wave.ServiceLocator
import io.privonor.wave.TouchListener
import io.privonor.wave.ValidationException
import io.privonor.wave.WaveContext
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W2: AdShowController starts the ad screen for a stored MRAID ad; the screen shows the ad's web
 * controller in its HTML container, its close button appears after the (absent) skip delay, and
 * closing ends the screen and tells the show listener the ad closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.screen"])
class WaveAdViewActivityTest {
    /**
     * Records each callback by name, so the count and order of events can be compared at the end.
     */
    private class Callback : AdCallback {
        val events = mutableListOf<String>()
        override fun handleEvent(error: ValidationException) { events += "error" }
        override fun notifyShown(event: AdEvent) { events += "shown" }
        override fun notifyClicked(event: AdEvent) { events += "clicked" }
        override fun notifyClosed(event: AdEvent) { events += "closed" }
    }

    @Test
    fun showStartsTheAdScreenAndItsCloseButtonEndsIt() {
        val app = RuntimeEnvironment.getApplication()
        WaveContext.initialize(app)
        val store = ServiceLocator.adStore.value as ConcurrentRegistry
        val bus = ServiceLocator.eventBus.value as EventBus
        // Only the id, type and a few text fields are set; every other argument is null or false.
        val ad = MraidAd(
            "screen-ad", AdType.INTERSTITIAL, "placement", null, AdInfo("auction", "label", "en", null), null, null,
            AdDisplayInfo("campaign", null, null, null), null, false,
            null, null, null, null, null, false, null, null, null, null,
        )
        // Stored under its own id, the same id that is later passed to show.
        store.map[ad.id] = ad
        // The ad's web controller as the MRAID load prepares it (ListenerRegistrar's pair).
        val adConfig = ServiceLocator.adConfig.value as AdConfig2
        val web = AdWebController(
            app, ad.id, MarkupType.MRAID, HtmlRedirectHandler("<html><body>ad</body></html>", ad.id, DelegateHolder(null)),
            adConfig.size, null, emptyArray(),
        )
        (ServiceLocator.mapHolder.value as MapHolder).map[ad.id] = ListenerPair(web, null)
        val callback = Callback()

        AdShowController(app, store, bus, AppContextHolder(app)).show(ad.id, null, callback)
        val intent = shadowOf(app).nextStartedActivity
        // Only the target class is checked; the intent is then built into the activity unchanged.
        assertEquals(WaveAdViewActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(WaveAdViewActivity::class.java, intent).setup()
        val activity = screen.get()
        assertFalse(activity.isFinishing)
        // For this MRAID ad the screen's controls are a TouchListener and the HTML container is
        // visible.
        assertTrue(WaveAdViewActivity.controlsOf(activity) is TouchListener)
        assertEquals(View.VISIBLE, activity.binding.htmlContainer.visibility)
        // The creative goes into the screen's HTML container, its page events to MraidController2.
        assertSame(activity.binding.htmlContainer, web.container)
        assertTrue(web.listener is MraidController2)

        val close = activity.binding.closeButton
        // Polls for up to 3 s of wall time; the assert after the loop reports a timeout.
        val end = System.currentTimeMillis() + 3000
        while (close.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, close.visibility)
        // The click goes to the close icon inside the button's layout, not to the button view
        // itself.
        close.findViewById<View>(R.id.close_icon)!!.performClick()
        val closed = System.currentTimeMillis() + 3000
        while (!activity.isFinishing && System.currentTimeMillis() < closed) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)

        // The callback is checked only after the screen is paused, stopped and destroyed. closed
        // must be the only event, so neither shown nor clicked was reported.
        screen.pause().stop().destroy()
        val told = System.currentTimeMillis() + 3000
        while (callback.events.isEmpty() && System.currentTimeMillis() < told) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("closed"), callback.events)
    }
}
