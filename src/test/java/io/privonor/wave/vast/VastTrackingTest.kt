package io.privonor.wave.vast

import android.app.Application
import android.os.Looper
import io.privonor.wave.AdButtonType
import io.privonor.wave.AdErrorType
import io.privonor.wave.AdEvent
import io.privonor.wave.AdEventData
import io.privonor.wave.AdIdHolder
import io.privonor.wave.AdInfo
import io.privonor.wave.AdPosition
import io.privonor.wave.ClickState
import io.privonor.wave.EventBus
import io.privonor.wave.ListenerRegistry
import io.privonor.wave.MediaEventType
import io.privonor.wave.PlayerState
import io.privonor.wave.Point2
import io.privonor.wave.Size
import io.privonor.wave.VastAd
import io.privonor.wave.VastParser
import io.privonor.wave.VastTrackingHandler
import io.privonor.wave.VideoPlaybackState
import io.privonor.wave.WaveContext
import io.privonor.wave.ad.AdType
import io.privonor.wave.startWave
import io.privonor.wave.stub.WaveStandInServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

/**
 * W9, VAST tracking: the ad's tracking, impression and click URLs, read by the container's
 * VastParser, are fired to a loopback server as the video's events pass the ad event bus, through
 * the handlers the Wave start (the manifest's provider) attaches, with the VAST macros filled. A
 * sandbox of its own: the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.vasttracking"])
class VastTrackingTest {
    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun start() {
        standIn // the stand-in runs before the SDK starts
        app = startWave()
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse()
        }
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun url(path: String) = server.url(path).toString()

    /**
     * Built per test because the tracker URLs embed the server's port; each tracker carries macros
     * that are filled when it fires.
     */
    private fun xml() = """
        <VAST version="4.1"><Ad id="1"><InLine>
          <AdServingId>serve-1</AdServingId>
          <Error><![CDATA[${url("/err?code=[ERRORCODE]")}]]></Error>
          <Impression><![CDATA[${url("/imp?id=[ADSERVINGID]")}]]></Impression>
          <Creatives><Creative>
            <UniversalAdId idRegistry="ad-id.org">CNPA0484000H</UniversalAdId>
            <Linear>
              <Duration>00:00:20</Duration>
              <TrackingEvents>
                <Tracking event="start"><![CDATA[${url("/t/start?pos=[ADPLAYHEAD]&app=[APPBUNDLE]&tx=[TRANSACTIONID]")}]]></Tracking>
                <Tracking event="firstQuartile"><![CDATA[${url("/t/q1?pos=[ADPLAYHEAD]")}]]></Tracking>
                <Tracking event="midpoint"><![CDATA[${url("/t/mid?uid=[UNIVERSALADID]")}]]></Tracking>
                <Tracking event="thirdQuartile"><![CDATA[${url("/t/q3?cb=[CACHEBUSTING]")}]]></Tracking>
                <Tracking event="complete"><![CDATA[${url("/t/complete?pos=[ADPLAYHEAD]")}]]></Tracking>
                <Tracking event="skip">${url("/t/skip")}</Tracking>
                <Tracking event="closeLinear">${url("/t/closeLinear")}</Tracking>
                <Tracking event="close">${url("/t/close")}</Tracking>
              </TrackingEvents>
              <VideoClicks>
                <ClickThrough>https://example.com/landing</ClickThrough>
                <ClickTracking><![CDATA[${url("/click?at=[CLICKPOS]&size=[PLAYERSIZE]")}]]></ClickTracking>
              </VideoClicks>
              <MediaFiles><MediaFile type="video/mp4" width="720" height="1280">https://cdn.example/v.mp4</MediaFile></MediaFiles>
            </Linear>
          </Creative></Creatives>
        </InLine></Ad></VAST>"""

    private class Shown(val bus: EventBus, val ad: VastAd)

    private fun show(): Shown {
        val data = VastParser.parse(WaveContext.vastParser.value as VastParser, xml(), "ad-1",
            ListenerRegistry(emptyMap<String, String>()))
        /**
         * The session "session-7" is what the start tracker's [TRANSACTIONID] is expected to
         * become.
         */
        val ad = VastAd("ad-1", AdType.VIDEO_REWARDED, "order", "session-7", AdInfo("auction-7", "label", "en", null), null,
            null, null, null, false, "placement-label", null, null, null, null, false, null, null, null, null, 20, data, null)
        /**
         * The handler's logger is the bus that tracking listens on, so events posted there reach
         * the trackers.
         */
        return Shown((WaveContext.vastTrackingHandler.value as VastTrackingHandler).logger, ad)
    }

    /**
     * Defaults to an empty PlayerState at the main position.
     */
    private fun Shown.post(type: MediaEventType, state: PlayerState = PlayerState(), position: AdPosition = AdPosition.MAIN) =
        bus.dispatchEvent(AdEvent(ad, type, position, state))

    /**
     * A 20000 ms video at the given position; for example, at(5000) becomes [ADPLAYHEAD] 00:00:05.
     */
    private fun at(millis: Long) = PlayerState(videoPlaybackState = VideoPlaybackState(true, 20000L, millis, true))

    /**
     * Requests already taken; starts at 0 for each test instance.
     */
    private var taken = 0

    private fun sent(): List<String> {
        // Idled first, so trackers posted to the main looper are sent before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        val count = server.requestCount
        return (taken until count).map { server.takeRequest().path!! }.also { taken = count }
    }

    /**
     * URLEncoder writes spaces as +, so + is turned into %20; for example, "ad-id.org
     * CNPA0484000H" becomes ad-id.org%20CNPA0484000H.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    @Test
    fun quartilesImpressionAndClickFireWithMacrosFilled() {
        val shown = show()
        shown.post(MediaEventType.IMPRESSION)
        shown.post(MediaEventType.VIDEO_START, at(0))
        shown.post(MediaEventType.VIDEO_FIRST_QUARTILE, at(5000))
        shown.post(MediaEventType.VIDEO_HALF, at(10000))
        shown.post(MediaEventType.VIDEO_THIRD_QUARTILE, at(15000))
        shown.post(MediaEventType.VIDEO_COMPLETE, at(20000))
        shown.post(MediaEventType.CLICK, PlayerState(deviceSize = Size(1080, 1920), lastTouchPoint = Point2(10f, 20f),
            clickState = ClickState(AdButtonType.CREATIVE, false, null)))

        val paths = sent()
        // Seven events give seven requests, in posting order.
        assertEquals(7, paths.size)
        // [ADSERVINGID] becomes the current ad id, a hyphen, then the AdServingId serve-1.
        assertEquals("/imp?id=" + enc(AdIdHolder.current.value + "-serve-1"), paths[0])
        // [ADPLAYHEAD] is hh:mm:ss with encoded colons, [APPBUNDLE] is the package name, and
        // [TRANSACTIONID] is the VastAd's session.
        assertEquals("/t/start?pos=00%3A00%3A00&app=" + enc(app.packageName) + "&tx=session-7", paths[1])
        assertEquals("/t/q1?pos=00%3A00%3A05", paths[2])
        // [UNIVERSALADID] joins the idRegistry and the id with a space.
        assertEquals("/t/mid?uid=ad-id.org%20CNPA0484000H", paths[3])
        // [CACHEBUSTING] changes on every call, so it only has to be eight digits.
        assertTrue(paths[4], paths[4].matches(Regex("/t/q3\\?cb=\\d{8}")))
        assertEquals("/t/complete?pos=00%3A00%3A20", paths[5])
        // [CLICKPOS] comes from lastTouchPoint and [PLAYERSIZE] from deviceSize, with unencoded
        // commas.
        assertEquals("/click?at=10.0,20.0&size=1080,1920", paths[6])
    }

    @Test
    fun skippingTwiceClosesOnceAndFiresNoClickTracker() {
        val shown = show()
        // A skip-button click with no companion.
        val skip = PlayerState(hasCompanion = false, clickState = ClickState(AdButtonType.SKIP_BUTTON, false, null))
        shown.post(MediaEventType.CLICK, skip)
        shown.post(MediaEventType.CLICK, skip)
        // Sorted because order is not checked: two skips fire skip twice but close and closeLinear
        // only once, and never the ClickTracking URL.
        assertEquals(listOf("/t/close", "/t/closeLinear", "/t/skip", "/t/skip"), sent().sorted())
    }

    @Test
    fun showFailuresCallTheErrorUrlWithTheirCodes() {
        val shown = show()
        // A show failure of type CREATIVES_SHOW_FAILURE fills [ERRORCODE] with 405.
        shown.bus.dispatchShowFailure("ad-1", AdEventData("ad-1", adContext = shown.ad, errorType = AdErrorType.CREATIVES_SHOW_FAILURE))
        assertEquals(listOf("/err?code=405"), sent())
        shown.post(MediaEventType.CREATIVE_SHOW_FAILURE, position = AdPosition.COMPANION)
        shown.post(MediaEventType.CREATIVE_SHOW_FAILURE, position = AdPosition.MAIN)
        // The two posts together yield a single call, with code 603.
        assertEquals(listOf("/err?code=603"), sent())
    }

    private companion object {
        /** The SDK's backend, one for the class: the SDK starts once. */
        val standIn by lazy { WaveStandInServer().start() }
    }
}
