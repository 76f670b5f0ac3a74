/*
 * Dispatches ad events straight onto the EventBus held by the container's InspectEventSender and
 * checks the gRPC calls they cause at a shared server. start makes sure the server exists before
 * the first startWave, then clears what the start sent, so each test sees only the calls of its
 * own event. received waits for the first call on a path and returns it for decoding as that
 * service's message.
 */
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
 * W10 S2S view and click, and inspect events: an impression or a click of a shown Privonor ad on
 * the EventBus reaches the S2S wrapper's View/Click and the inspect service's LogEvent at the
 * loopback stand-in, through the container's AdComponents and InspectEventSender with the listeners
 * the Wave start (the Privonor adapter's SdkInitializer2) attaches. A sandbox of its own: the SDK
 * starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.s2sinspect"])
class S2sInspectTest {
    private lateinit var bus: EventBus

    @Before
    fun start() {
        server // the stand-in runs before the SDK starts
        startWave()
        // The server is shared across tests, so the calls the start made are dropped here.
        server.received.clear()
        // The bus is taken from the sender's settings field, which is where the start attached its
        // listeners.
        bus = (WaveContext.inspectEventSender.value as InspectEventSender).settings
    }

    private fun received(path: String): WaveStandInServer.Received {
        idleUntil { server.calls(path).isNotEmpty() }
        // Only the earliest call on the path is returned.
        return server.calls(path).first()
    }

    @Test
    fun anImpressionReachesInspectLogEvent() {
        bus.dispatchEvent(AdEvent(ad(), MediaEventType.IMPRESSION, AdPosition.MAIN, PlayerState()))

        val event = received(LOG_EVENT).decode(EncodedPayload.ADAPTER)
        // The ad's auction id comes back as appId in the payload.
        assertEquals("auction-7", event.body.primaryInfo.appId)
        // An AdType.INTERSTITIAL MraidAd is reported as VIDEO_INTERSTITIAL.
        assertEquals(AdFormat2.VIDEO_INTERSTITIAL, event.body.userInfo!!.type)
    }

    @Test
    fun anImpressionSendsTheS2sViewUrl() {
        bus.dispatchEvent(AdEvent(ad(), MediaEventType.IMPRESSION, AdPosition.MAIN, PlayerState()))

        val view = received(VIEW).decode(PayloadMessage.ADAPTER)
        // The view call carries the ad's S2S view URL as its token.
        assertEquals("https://s2s.example/view", view.token)
        assertEquals("auction-7", view.config.primaryInfo.appId)
    }

    @Test
    fun aCreativeClickSendsTheS2sClickUrl() {
        val state = PlayerState(clickState = ClickState(AdButtonType.CREATIVE, false, null))
        bus.dispatchEvent(AdEvent(ad(), MediaEventType.CLICK, AdPosition.MAIN, state))

        val click = received(CLICK).decode(SettingsMessage2.ADAPTER)
        assertEquals("https://s2s.example/click", click.url)
        // The click call's visible field is false, matching the false given in ClickState.
        assertEquals(false, click.visible)
    }

    /** A Privonor-network MRAID ad with its S2S view and click URLs and an inspect resource. */
    private fun ad() = MraidAd(
        "ad-4", AdType.INTERSTITIAL, "placement-1", "bidder-3", AdInfo("auction-7", "label", "en", null), null,
        null, AdDisplayInfo("campaign-2", null, null, null), null, true, null,
        "https://s2s.example/view", "https://s2s.example/click", null, null, false,
        null, ValueEvent("ad-4", "https://cdn.example/inspect.html", "", null), null, null,
    )

    private companion object {
        const val LOG_EVENT = "/inspect.service.v1.InspectService/LogEvent"
        const val VIEW = "/s2s_wrapper.service.v1.S2SWrapperService/View"
        const val CLICK = "/s2s_wrapper.service.v1.S2SWrapperService/Click"

        /** One server for the class: the container builds its gRPC client once, for the base URL then. */
        val server by lazy { WaveStandInServer().start() }
    }
}
