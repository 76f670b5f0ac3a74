/*
 * Tests VastParser on documents built as strings, with a MockWebServer serving wrapper targets
 * from the docs map by path. failWith runs one parse that must throw a VastException with the
 * expected code, hands it to reportError, and idles the main looper so the error URLs go out.
 * Tests then read the server's request paths in order. Both error URLs carry [ERRORCODE], so each
 * path shows which code reached which level.
 */
package io.privonor.wave.vast

import android.os.Looper
import io.privonor.wave.AdCache
import io.privonor.wave.AdConfig2
import io.privonor.wave.ErrorCode
import io.privonor.wave.ListenerRegistry
import io.privonor.wave.NearestPicker
import io.privonor.wave.VastErrorReporter
import io.privonor.wave.VastException
import io.privonor.wave.VastParser
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W9, VAST: an element's text, and the errors of a document and its wrapper chain, fired with their codes through VastErrorReporter. */
@RunWith(RobolectricTestRunner::class)
class VastParserTest {
    private val server = MockWebServer()
    /**
     * Bodies by request path, filled by a test before it parses; any other path gets a 404.
     */
    private val docs = HashMap<String, String>()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                docs[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun url(path: String) = server.url(path).toString()

    /**
     * [ERRORCODE] in the error URL is replaced with the code; for example, 401 gives
     * /err/inline?c=401. The duration defaults to 15.5 s.
     */
    private fun inline(mediaFiles: String, duration: String = "00:00:15.500") = """
        <VAST version="3.0"><Ad id="1"><InLine>
          <Error><![CDATA[${url("/err/inline?c=[ERRORCODE]")}]]></Error>
          <AdServingId>serve-1</AdServingId>
          <Impression>${url("/imp/inline")}</Impression>
          <Creatives><Creative><UniversalAdId idRegistry="ad-id.org">CNPA0484000H</UniversalAdId><Linear>
            <Duration>$duration</Duration>
            <TrackingEvents><Tracking event="start">${url("/t/start")}</Tracking></TrackingEvents>
            <VideoClicks><ClickThrough>https://example.com/landing</ClickThrough>
              <ClickTracking>${url("/click/inline")}</ClickTracking></VideoClicks>
            <MediaFiles>$mediaFiles</MediaFiles>
          </Linear></Creative></Creatives>
        </InLine></Ad></VAST>"""

    /**
     * next is fetched as the wrapped document; the wrapper's error URL differs from the inline's,
     * so a test can tell which level reported.
     */
    private fun wrapper(next: String) = """
        <VAST version="3.0"><Ad id="w"><Wrapper>
          <VASTAdTagURI>${url(next)}</VASTAdTagURI>
          <Error>${url("/err/wrapper?c=[ERRORCODE]")}</Error>
          <Impression>${url("/imp/wrapper")}</Impression>
          <Creatives><Creative><Linear><TrackingEvents>
            <Tracking event="start">${url("/t/wrapper-start")}</Tracking>
            <Tracking event="progress" offset="00:00:05">${url("/t/wrapper-progress")}</Tracking>
          </TrackingEvents><VideoClicks><ClickTracking>${url("/click/wrapper")}</ClickTracking></VideoClicks></Linear></Creative></Creatives>
        </Wrapper></Ad></VAST>"""

    private val mp4 = """<MediaFile type="video/mp4" width="720" height="1280">https://cdn.example/v.mp4</MediaFile>"""

    /**
     * One AdCache serves both the parser and its error reporter; with maxDepth 2, the depth test
     * below sees two fetches before the limit error.
     */
    private fun parser(maxDepth: Int = 5) = AdCache(OkHttpClient()).let {
        VastParser(NearestPicker(AdConfig2(RuntimeEnvironment.getApplication(), null)), it, VastErrorReporter(it), maxDepth)
    }

    private fun failWith(code: ErrorCode, xml: String, p: VastParser = parser()): ListenerRegistry {
        val registry = ListenerRegistry(emptyMap<String, String>())
        try {
            VastParser.parse(p, xml, "ad", registry)
            // fail() throws AssertionError, not VastException, so a parse that succeeds escapes
            // the catch and fails the test.
            fail("parse succeeded")
        } catch (e: VastException) {
            assertEquals(code, e.vastError)
            p.reportError(registry, e)
            // The error URLs are queued on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return registry
    }

    @Test
    fun wrapperDepthLimitCallsEveryErrorUrlWith302() {
        docs["/loop"] = wrapper("/loop")
        // The top wrapper is passed in directly; with maxDepth 2, /loop is fetched twice before
        // the limit, and the 302 goes out once.
        failWith(ErrorCode.WRAPPER_LIMIT_REACHED, wrapper("/loop"), parser(maxDepth = 2))
        // requestCount is read once and exactly that many requests are taken, so takeRequest never
        // blocks waiting for one that was not made.
        val paths = (1..server.requestCount).map { server.takeRequest().path }
        assertEquals(listOf("/loop", "/loop", "/err/wrapper?c=302"), paths)
    }

    @Test
    fun unreachableWrapperIsTimeout301() {
        // /missing is not in docs, so the parser gets a 404 and reports it as 301.
        failWith(ErrorCode.WRAPPER_TIMEOUT, wrapper("/missing"))
        val paths = (1..server.requestCount).map { server.takeRequest().path }
        assertEquals(listOf("/missing", "/err/wrapper?c=301"), paths)
    }

    @Test
    fun noSupportedMediaFileIs401() {
        // Only an FLV file is offered, so no media file fits and 401 goes to the inline's error
        // URL.
        failWith(ErrorCode.MEDIA_FILE_NOT_FOUND,
            inline("""<MediaFile type="video/x-flv" width="1" height="1">https://cdn.example/f.flv</MediaFile>"""))
        assertEquals("/err/inline?c=401", server.takeRequest().path)
    }

    @Test
    fun aCommentBeforeAnElementsTextIsNoPartOfIt() {
        // The XML comment comes before the CDATA text; the parsed URL must hold the CDATA alone.
        val xml = inline("""<MediaFile type="video/mp4" width="720" height="1280"><!-- 720p --><![CDATA[https://cdn.example/v.mp4]]></MediaFile>""")
        assertEquals("https://cdn.example/v.mp4", VastParser.parse(parser(), xml, "ad", ListenerRegistry(emptyMap<String, String>())).mediaFileUrl)
    }

    @Test
    fun brokenDocumentsGetTheirCodes() {
        // Truncated XML, a root other than VAST, a zero duration, and a wrapper whose target is an
        // empty VAST each give their own code.
        failWith(ErrorCode.XML_PARSING_ERROR, "<VAST><Ad>")
        failWith(ErrorCode.SCHEMA_VALIDATION_ERROR, "<NotVast/>")
        failWith(ErrorCode.EXPECTED_DIFFERENT_DURATION, inline(mp4, duration = "00:00:00"))
        // also stores /empty after the wrapper string is built and before failWith runs the parse.
        failWith(ErrorCode.NO_AD_RESPONSE_AFTER_WRAPPER, wrapper("/empty").also { docs["/empty"] = "<VAST/>" })
    }
}
