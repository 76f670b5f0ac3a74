/*
 * Starts OM SDK sessions through OmidSessionManager and checks which calls reach each session as
 * media events arrive. The manager is activated once per test instance. startSession stores an
 * OmidEventTracker in sessionMap, under the ad id joined by an underscore to the creative type's
 * name. The tests take the tracker from there, pass it events, helpers and flags through
 * handleEvents, and then compare the session's recorded events. The video case also checks the
 * session's creative type, verification vendors and friendly obstructions, and that finishing
 * clears the tracker's session. The HTML case checks that video events are ignored.
 */
package io.privonor.wave.vast

import android.view.View
import android.webkit.WebView
import com.iab.omid.library.adjoeio.adsession.CreativeType
import com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose
import io.privonor.wave.AdButtonType
import io.privonor.wave.AdEvent
import io.privonor.wave.AdLoadedEvent
import io.privonor.wave.AdPosition
import io.privonor.wave.ClickState
import io.privonor.wave.CreativeType2
import io.privonor.wave.EventBus
import io.privonor.wave.FriendlyObstruction
import io.privonor.wave.MediaEventType
import io.privonor.wave.NoOpAnalytics
import io.privonor.wave.NoOpLogger
import io.privonor.wave.OmSdkResourceProvider
import io.privonor.wave.OmidActivator
import io.privonor.wave.OmidEventTracker
import io.privonor.wave.OmidSessionManager
import io.privonor.wave.PlayerState
import io.privonor.wave.TimedFlag
import io.privonor.wave.TimestampedEntry
import io.privonor.wave.VerificationScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * W9, OM SDK: a session is started on the stand-in for the ad's creative and the video's events reach
 * it through the ad's OmidEventTracker, until the session is finished. (A shown ad's session and the
 * SDK's event bus: VastChainTest.)
 */
@RunWith(RobolectricTestRunner::class)
class OmSessionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own manager and a new EventBus.
     */
    private val manager = OmidSessionManager(app, OmSdkResourceProvider(app, null), EventBus())

    init {
        // Activation runs when the test instance is created, so it precedes every startSession
        // call.
        OmidActivator(manager).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    private fun tracker(key: String) = (manager.sessionMap.value as Map<String, OmidEventTracker>)[key]!!

    /**
     * at is the entry's timestamp; the VIDEO_START entries below set it, and every other entry
     * leaves it null.
     */
    private fun entry(type: MediaEventType, state: PlayerState = PlayerState(), at: Long? = null) =
        TimestampedEntry(AdEvent(null, type, AdPosition.MAIN, state), at)

    /**
     * A CLICK event whose click state names the button that was pressed.
     */
    private fun click(location: AdButtonType) = entry(MediaEventType.CLICK, PlayerState(clickState = ClickState(location, false, null)))

    @Test
    fun videoSessionGetsTheVideoEventsUntilFinished() {
        val close = View(app)
        manager.startSession("ad-1", CreativeType2.NativeVideo, View(app), "omid-js",
            listOf(VerificationScript("vendor.example", "https://verify.example/omid.js", "p=1"),
                VerificationScript(null, "https://verify.example/plain.js", null)),
            listOf(FriendlyObstruction(close, FriendlyObstructionPurpose.CLOSE_AD, "close")))
        val tracker = tracker("ad-1_NativeVideo")
        val session = tracker.adSession
        assertEquals(CreativeType.VIDEO, session.configuration.creativeType)
        // Vendor keys keep the order of the scripts passed in, and a script without a vendor gives
        // null.
        assertEquals(listOf("vendor.example", null), session.context.verificationScriptResources.map { it.vendorKey })
        // Only the view passed as a friendly obstruction is registered with the session.
        assertEquals(listOf(close), session.friendlyObstructions)

        // Three clicks go in, on the creative, the close button and the skip button; the creative
        // click becomes a CLICK interaction and the skip becomes "skipped". The analytics and
        // logger arguments add no events.
        tracker.handleEvents(TimedFlag(5000L, false), NoOpAnalytics.INSTANCE, entry(MediaEventType.VIDEO_START, at = 20000L),
            entry(MediaEventType.VIDEO_FIRST_QUARTILE), entry(MediaEventType.VIDEO_MUTE), click(AdButtonType.CREATIVE),
            click(AdButtonType.CLOSE_BUTTON), click(AdButtonType.SKIP_BUTTON), NoOpLogger.INSTANCE,
            entry(MediaEventType.VIDEO_COMPLETE))

        // TimedFlag(5000L, false) shows as "loaded(skippable 5.0)", 5000 ms as 5.0 s, and the
        // VIDEO_START at 20000 shows as start(20000.0, 1.0). VIDEO_COMPLETE ends the list with
        // "finish".
        assertEquals(listOf("start", "loaded(skippable 5.0)", "impressionOccurred", "start(20000.0, 1.0)",
            "firstQuartile", "volumeChange(0.0)", "adUserInteraction(CLICK)", "skipped", "finish"), session.events)
        // Once the session has finished, the tracker drops it.
        assertNull(tracker.adSession)
    }

    @Test
    fun htmlSessionTakesNoVideoEvents() {
        // resolveType maps a CREATIVE_SHOW at the companion position to HtmlDisplay, as the
        // tracker key below shows.
        manager.startSession("ad-2", OmidSessionManager.resolveType(AdEvent(null, MediaEventType.CREATIVE_SHOW,
            AdPosition.COMPANION, PlayerState())), WebView(app), null, emptyList(), emptyList())
        val tracker = tracker("ad-2_HtmlDisplay")

        // AdLoadedEvent gives "loaded" and "impressionOccurred". The VIDEO_START entry gives
        // nothing, since an HTML session takes no video events.
        tracker.handleEvents(AdLoadedEvent, entry(MediaEventType.VIDEO_START, at = 1000L), NoOpAnalytics.INSTANCE)

        assertEquals(CreativeType.HTML_DISPLAY, tracker.adSession.configuration.creativeType)
        assertEquals(listOf("start", "loaded", "impressionOccurred"), tracker.adSession.events)
    }
}
