package io.privonor.wave.screen

import android.os.Looper
import android.view.View
import io.privonor.wave.AdCallback
import io.privonor.wave.AdEvent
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * W2: AdShowController starts the ad screen for a stored MRAID ad; the screen shows the creative's
 * container, its close button appears after the (absent) skip delay, and closing ends the screen
 * and tells the show listener the ad closed.
 */
@RunWith(RobolectricTestRunner::class)
class WaveAdViewActivityTest {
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
        val ad = MraidAd(
            "screen-ad", AdType.INTERSTITIAL, "placement", null, null, null, null, null, null, false,
            null, null, null, null, null, false, null, null, null, null,
        )
        store.map[ad.id] = ad
        val callback = Callback()

        AdShowController(app, store, bus, AppContextHolder(app)).show(ad.id, null, callback)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WaveAdViewActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(WaveAdViewActivity::class.java, intent).setup()
        val activity = screen.get()
        assertFalse(activity.isFinishing)
        assertTrue(WaveAdViewActivity.controlsOf(activity) is TouchListener)
        assertEquals(View.VISIBLE, activity.binding.htmlContainer.visibility)

        val close = activity.binding.closeButton
        val end = System.currentTimeMillis() + 3000
        while (close.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, close.visibility)
        close.findViewById<View>(R.id.close_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("closed"), callback.events)
    }
}
