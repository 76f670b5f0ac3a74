/*
 * Registers the impression, destroy and click listeners for one ad on a fresh EventBus, dispatches
 * events, and reads what the recording Callback got. That is either the event names in order or
 * the last ValidationException. JUnit makes a new instance per test, so each test has its own bus,
 * ad and callback.
 */
package io.privonor.wave.ads

import io.privonor.wave.AdButtonType
import io.privonor.wave.AdCallback
import io.privonor.wave.AdData
import io.privonor.wave.AdErrorType
import io.privonor.wave.AdEvent
import io.privonor.wave.AdEventData
import io.privonor.wave.AdPosition
import io.privonor.wave.BiddingClickListener
import io.privonor.wave.BiddingCloseListener
import io.privonor.wave.BiddingImpressionListener
import io.privonor.wave.ClickState
import io.privonor.wave.EmptyResult
import io.privonor.wave.EventBus
import io.privonor.wave.MarkupType
import io.privonor.wave.MediaEventType
import io.privonor.wave.PlayerState
import io.privonor.wave.ShowFailureListener
import io.privonor.wave.ValidationException
import io.privonor.wave.ad.AdType
import io.privonor.wave.addToSetMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules by which a shown ad's events reach its show callback: the listeners AdShowController
 * registers on the event bus for the ad's id (impression, click, close, show failure).
 */
@RunWith(RobolectricTestRunner::class)
class ShowEventRulesTest {
    /**
     * A bare interstitial with a VAST markup type and every other argument null, false or zero;
     * only its id matters to these tests.
     */
    private class Ad(id: String) : AdData(
        id, AdType.INTERSTITIAL, "placement", null, null, null, null, null, null, false, null,
        null, null, null, false, null, null, null, null, MarkupType.VAST, null, 0,
    )

    private class Callback : AdCallback {
        val events = mutableListOf<String>()
        var error: ValidationException? = null
        /**
         * Keeps only the latest error, so a test can see whether any failure arrived and which
         * object it was.
         */
        override fun handleEvent(error: ValidationException) { this.error = error }
        override fun notifyShown(event: AdEvent) { events += "shown" }
        override fun notifyClicked(event: AdEvent) { events += "clicked" }
        override fun notifyClosed(event: AdEvent) { events += "closed" }
    }

    private val bus = EventBus()
    private val ad = Ad("ad-1")
    private val callback = Callback()

    /**
     * Each of the three listeners is keyed by the ad id and one media event type. An event of any
     * other type, such as VIDEO_START, never reaches the callback.
     */
    private fun register(ad: AdData) {
        bus.addAdListener(ad.id, MediaEventType.IMPRESSION, BiddingImpressionListener(ad, callback))
        bus.addAdListener(ad.id, MediaEventType.DESTROY, BiddingCloseListener(ad, callback))
        bus.addAdListener(ad.id, MediaEventType.CLICK, BiddingClickListener(ad, callback))
    }

    /**
     * Builds a CLICK at the main position, varying only the button that was pressed.
     */
    private fun click(on: AdButtonType) = AdEvent(
        ad, MediaEventType.CLICK, AdPosition.MAIN, PlayerState(clickState = ClickState(on, false, null)),
    )

    @Test
    fun onlyClicksOnTheCreativeCountAsAdClicks() {
        register(ad)
        bus.dispatchEvent(click(AdButtonType.CLOSE_BUTTON))
        bus.dispatchEvent(click(AdButtonType.SKIP_BUTTON))
        bus.dispatchEvent(click(AdButtonType.CREATIVE))
        // Close and skip presses also arrive as CLICK events, yet only the creative press records
        // clicked.
        assertEquals(listOf("clicked"), callback.events)
    }

    @Test
    fun eventsReachOnlyTheirAdAndStopOnceItIsDestroyed() {
        register(ad)
        bus.dispatchEvent(AdEvent(Ad("other"), MediaEventType.IMPRESSION, AdPosition.MAIN, PlayerState()))
        bus.dispatchEvent(AdEvent(ad, MediaEventType.VIDEO_START, AdPosition.MAIN, PlayerState()))
        bus.dispatchEvent(AdEvent(ad, MediaEventType.IMPRESSION, AdPosition.MAIN, PlayerState()))
        bus.dispatchEvent(AdEvent(ad, MediaEventType.DESTROY, AdPosition.MAIN, PlayerState()))
        bus.dispatchEvent(AdEvent(ad, MediaEventType.IMPRESSION, AdPosition.MAIN, PlayerState()))
        // Of the five events, the other ad's impression is keyed to a different id, VIDEO_START
        // has no listener, and the impression after DESTROY is dropped. That leaves shown then
        // closed.
        assertEquals(listOf("shown", "closed"), callback.events)
    }

    @Test
    fun showFailureOfTheAdReachesItsCallback() {
        // Show failures are registered directly in failureListenersByAd rather than through
        // addAdListener.
        bus.failureListenersByAd.addToSetMap(ad.id, ShowFailureListener(ad, callback))
        bus.dispatchShowFailure("ad-2", AdEventData("ad-2", null, null, null, AdErrorType.EXPIRY))
        // A failure dispatched for ad-2 finds no listener under that id, so the callback's error
        // stays null.
        assertEquals(null, callback.error)
        bus.dispatchShowFailure(ad.id, AdEventData(ad.id, null, ad, null, AdErrorType.AD_NOT_AVAILABLE))
        // assertSame requires the callback to receive the EmptyResult object itself for an
        // AD_NOT_AVAILABLE failure.
        assertSame(EmptyResult, callback.error)
    }
}
