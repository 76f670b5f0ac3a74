package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.stub.WaveStandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * W10 ad events: what is put on the EventBus reaches the event tracker's Notify call at the
 * loopback stand-in, through PlacementService as the Wave start (the manifest's provider) attaches
 * it. A sandbox of its own: the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.adeventtracking"])
class AdEventTrackingTest {
    private lateinit var service: PlacementService

    @Before
    fun start() {
        // The server is read here only to force its lazy start, which has to come before
        // startWave.
        server // the stand-in runs before the SDK starts
        startWave()
        // Removes the calls made during the start, so that notified() sees only the test's own
        // Notify.
        server.received.clear()
        service = ServiceRegistry.eventGenerator
    }

    private fun notified(): DspRequestMessage {
        // Waits until at least one Notify has arrived, then decodes the first one.
        idleUntil { server.calls(NOTIFY).isNotEmpty() }
        return server.calls(NOTIFY).first().decode(DspRequestMessage.ADAPTER)
    }

    @Test
    fun aShowFailureOnTheEventBusReachesNotify() {
        service.eventBus.dispatchShowFailure(
            "ad-1",
            AdEventData(adId = "ad-1", message = "offline", errorType = AdErrorType.NETWORK_CONNECTION)
        )

        val request = notified()
        // The action is in device and the event's message is in requestId. The NETWORK_CONNECTION
        // error type becomes FATAL_SHOW_ERROR_NO_CONNECTION in the consent info.
        assertEquals(ButtonAction.FATAL_SHOW_ERROR, request.device)
        assertEquals("offline", request.requestId)
        assertEquals(ConsentInfo.FATAL_SHOW_ERROR_NO_CONNECTION, request.sdkInfo!!.consentInfo)
    }

    /** A click on the close button is a CLOSE, and the request describes the ad's auction and campaign. */
    @Test
    fun aCloseClickIsTrackedWithTheAdsContext() {
        val state = PlayerState(clickState = ClickState(AdButtonType.CLOSE_BUTTON, false, null))
        // The CLOSE_BUTTON in the click state decides the action; the Ad supplies the context.
        service.eventBus.dispatchEvent(AdEvent(Ad(), MediaEventType.CLICK, AdPosition.MAIN, state))

        val request = notified()
        assertEquals(ButtonAction.CLOSE, request.device)
        val context = request.appInfo
        // The mapping from the Ad fixture is: AdInfo's "auction-7" goes to appId, the bidder
        // "bidder-3" to sessionId, the display info's "campaign-2" to packageName, and
        // AdType.VIDEO_REWARDED to AdFormat2.VIDEO_REWARDED.
        assertEquals("auction-7", context.primaryInfo.appId)
        assertEquals("bidder-3", context.primaryInfo.sessionId)
        assertEquals("campaign-2", context.mediaInfo.packageName)
        assertEquals(AdFormat2.VIDEO_REWARDED, context.userInfo!!.type)
    }

    /**
     * Positional fixture: only the auction, bidder, campaign and ad type values are read back by
     * the test.
     */
    private class Ad : AdData(
        "ad-2", AdType.VIDEO_REWARDED, "placement-1", "bidder-3",
        AdInfo("auction-7", "label", "en", null), null, null,
        AdDisplayInfo("campaign-2", null, null, null), null, false, null,
        "placement-label", null, null, false, null, null, null, null, MarkupType.VAST, null, 0,
    )

    private companion object {
        const val NOTIFY = "/event_tracker.service.v1.EventTrackerService/Notify"

        /** One server for the class: the container builds its gRPC client once, for the base URL then. */
        val server by lazy { WaveStandInServer().start() }
    }
}
