package io.privonor.wave

import okhttp3.OkHttpClient
import okhttp3.Request
import org.w3c.dom.Node
import org.xml.sax.InputSource
import java.io.StringReader

/**
 * Parses a VAST document, follows its wrapper chain, picks the media file and reports VAST errors.
 * The error URLs met on the way are kept in the registry's `seen` set, so an error found deep in the
 * chain is reported to every level.
 */
class VastParser(
    private val client: OkHttpClient,
    private val screenSize: Size,
    private val errorReporter: VastErrorReporter,
    private val maxWrapperDepth: Int = 5,
) {
    private class Chain {
        val impressions = LinkedHashSet<String>()
        val tracking = LinkedHashMap<TrackingEventType, MutableSet<String>>()
        val clickTracking = LinkedHashSet<String>()
    }

    companion object {
        private val DURATION = Regex("(\\d+):(\\d{1,2}):(\\d{1,2})(?:\\.(\\d{1,3}))?")

        @JvmStatic
        fun parse(parser: VastParser, rawXml: String, adId: String, registry: ListenerRegistry): VastAdData =
            parser.parse(rawXml, adId, registry, 0, Chain())

        /** Same weighing as NearestPicker: aspect ratio first, then width and height. */
        private fun distance(format: Size, size: Size): Double =
            Math.abs(format.aspectRatio - size.aspectRatio) * 1000000000.0 +
                Math.abs(format.width - size.width) + Math.abs(format.height - size.height)
    }

    private fun parse(xml: String, adId: String, registry: ListenerRegistry, depth: Int, chain: Chain): VastAdData {
        val root = try {
            DocumentBuilderProvider().parse(InputSource(StringReader(xml))).documentElement
        } catch (e: Exception) {
            throw VastException(ErrorCode.XML_PARSING_ERROR, "Vast xml could not be parsed", e)
        }
        if (root.nodeName != "VAST") throw VastSchemaValidationError.INSTANCE
        XmlNodeUtils.getChildTexts(root, "Error").forEach { registry.seen.add(it) }
        val ads = XmlNodeUtils.selectNodes(root, "Ad")
        if (ads.size > 1 && ads.any { XmlNodeUtils.getAttribute(it, "sequence") != null }) {
            throw AdPodsNotSupportedError.instance
        }
        val ad = ads.firstOrNull()
            ?: throw if (depth > 0) NoInlineResponseError.instance else NoInlineAdError.INSTANCE
        val body = XmlNodeUtils.findChild(ad, "InLine") ?: XmlNodeUtils.findChild(ad, "Wrapper")
            ?: throw UnsupportedAdTypeError.UNSUPPORTED_AD_TYPE
        XmlNodeUtils.getChildTexts(body, "Error").forEach { registry.seen.add(it) }
        chain.impressions.addAll(XmlNodeUtils.getChildTexts(body, "Impression"))
        XmlNodeUtils.selectNodes(body, "Creatives/Creative/Linear/TrackingEvents/Tracking").forEach { node ->
            val event = TrackingEventType.of(XmlNodeUtils.getAttribute(node, "event")) ?: return@forEach
            val url = XmlNodeUtils.getTextContent(node) ?: return@forEach
            chain.tracking.getOrPut(event) { LinkedHashSet() }.add(url)
        }
        XmlNodeUtils.selectNodes(body, "Creatives/Creative/Linear/VideoClicks").forEach {
            chain.clickTracking.addAll(XmlNodeUtils.getChildTexts(it, "ClickTracking"))
        }
        return if (body.nodeName == "Wrapper") {
            if (depth + 1 > maxWrapperDepth) throw WrapperLimitReachedError.INSTANCE
            val uri = XmlNodeUtils.getChildText(body, "VASTAdTagURI") ?: throw NoInlineResponseError.instance
            parse(fetch(uri), adId, registry, depth + 1, chain)
        } else {
            inline(body, adId, registry, chain)
        }
    }

    private fun fetch(uri: String): String = try {
        client.newCall(Request.Builder().url(uri).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
            response.body!!.string()
        }
    } catch (e: Exception) {
        throw WrapperTimeoutException(e)
    }

    private fun inline(inline: Node, adId: String, registry: ListenerRegistry, chain: Chain): VastAdData {
        val linear = XmlNodeUtils.selectNodes(inline, "Creatives/Creative/Linear").firstOrNull()
            ?: throw LinearMissingError.INSTANCE
        val duration = XmlNodeUtils.getChildText(linear, "Duration")?.let { DURATION.matchEntire(it) }?.let {
            val (h, m, s, ms) = it.destructured
            ((h.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + (ms.ifEmpty { "0" }.padEnd(3, '0').toLong())
        } ?: 0L
        if (duration <= 0L) throw ZeroDurationError.INSTANCE
        // Same MIME rule as MediaFileListSupplier; among those left, the one nearest the screen.
        @Suppress("UNCHECKED_CAST")
        val media = (MediaFilesLookup(linear)() as List<Node>).mapNotNull { node ->
            val url = XmlNodeUtils.getTextContent(node) ?: return@mapNotNull null
            val type = XmlNodeUtils.getAttribute(node, "type")
                ?.takeIf { it.matches(Regex("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)")) } ?: return@mapNotNull null
            Triple(url, type, Size(XmlNodeUtils.getIntAttribute(node, "width"), XmlNodeUtils.getIntAttribute(node, "height")))
        }
        fun pick(size: Size) = media.filter { it.third.widthWithinHeight == size.widthWithinHeight }.ifEmpty { media }
            .minByOrNull { distance(it.third, size) }
        val chosen = pick(screenSize) ?: throw MediaFileNotFoundError.INSTANCE
        // The video of the other orientation is picked for the screen turned; one file serves both.
        val turned = pick(Size(screenSize.height, screenSize.width))!!
        val video = VastVideoResource(adId, chosen.first)
        val videoTurned = if (turned.first == chosen.first) video else VastVideoResource(adId, turned.first)
        val clickThrough = XmlNodeUtils.selectNodes(linear, "VideoClicks/ClickThrough").firstOrNull()
            ?.let { XmlNodeUtils.getTextContent(it) }
        return VastAdData(
            mediaFileUrl = chosen.first,
            mediaFileType = chosen.second,
            durationMillis = duration,
            clickThrough = clickThrough,
            impressions = chain.impressions,
            trackingMap = ReadOnlyMap(chain.tracking),
            errorUrls = LinkedHashSet(registry.seen as Set<String>),
            clicks = VastAdData.Clicks(clickThrough, chain.clickTracking),
            adServingId = AdServingIdLookup(inline)(),
            universalAdIds = XmlNodeUtils.selectNodes(inline, "Creatives/Creative/UniversalAdId").mapNotNull { node ->
                val registryName = XmlNodeUtils.getAttribute(node, "idRegistry") ?: return@mapNotNull null
                XmlNodeUtils.getTextContent(node)?.let { registryName to it }
            },
            frameworkDataPair = if (screenSize.widthWithinHeight) ListenerPair(video, videoTurned) else ListenerPair(videoTurned, video),
        )
    }

    /** Calls every error URL of the chain with the exception's code put into [ERRORCODE]. */
    @Suppress("UNCHECKED_CAST")
    fun reportError(registry: ListenerRegistry, e: VastException) =
        errorReporter.reportErrors(e.vastError, registry.seen as Set<String>)
}
