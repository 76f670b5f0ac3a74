/*
 * Turns a VAST document into VastAdData by recursion. parse reads one document and records its
 * Error URLs in the registry's seen set. It then either fetches a Wrapper's VASTAdTagURI through
 * AdCache and parses that at one more depth, or hands the InLine ad, together with the wrappers
 * gathered in registry.items, to inline. inline checks the duration and media, picks files and
 * companions with NearestPicker and assembles the result. One ListenerRegistry is shared by every
 * level, so a registry serves exactly one ad's parse.
 */
package io.privonor.wave

import org.w3c.dom.Node
import org.xml.sax.InputSource
import java.io.StringReader

/**
 * Parses a VAST document and follows its wrapper chain: each Wrapper is kept in the registry's
 * `items` as a DomNodeWrapper2, its error URLs in its `seen` set (so an error found deep in the chain
 * is reported to every level), and the InLine ad is read through the chain's AdGroupState. The
 * media file and the companion are chosen for the screen by NearestPicker; wrapper documents are
 * fetched through AdCache.
 */
class VastParser(
    private val picker: NearestPicker,
    private val cache: AdCache,
    @JvmField val errorReporter: VastErrorReporter,
    private val maxWrapperDepth: Int = 5,
) {
    companion object {
        /**
         * Matches H:MM:SS with an optional fraction: any number of hour digits, one or two for
         * minutes and seconds, and one to three for the fraction.
         */
        private val DURATION = Regex("(\\d+):(\\d{1,2}):(\\d{1,2})(?:\\.(\\d{1,3}))?")

        /**
         * Entry point; the top document is depth 0.
         */
        @JvmStatic
        fun parse(parser: VastParser, rawXml: String, adId: String, registry: ListenerRegistry): VastAdData =
            parser.parse(rawXml, adId, registry, 0)
    }

    private fun parse(xml: String, adId: String, registry: ListenerRegistry, depth: Int): VastAdData {
        // Any parse failure, including malformed XML, becomes a VastException with
        // XML_PARSING_ERROR that keeps the cause.
        val root = try {
            DocumentBuilderProvider().parse(InputSource(StringReader(xml))).documentElement
        } catch (e: Exception) {
            throw VastException(ErrorCode.XML_PARSING_ERROR, "Vast xml could not be parsed", e)
        }
        if (root.nodeName != "VAST") throw VastSchemaValidationError.INSTANCE
        // Error URLs are saved before the ad is checked, so they are reported even when this
        // document is rejected below.
        XmlNodeUtils.getChildTexts(root, "Error").forEach { registry.seen.add(it) }
        val ads = XmlNodeUtils.selectNodes(root, "Ad")
        // Several Ad elements are allowed only when none has a sequence attribute; then the first
        // one is used.
        if (ads.size > 1 && ads.any { XmlNodeUtils.getAttribute(it, "sequence") != null }) {
            throw AdPodsNotSupportedError.instance
        }
        // With no Ad at all, a fetched wrapper target (depth above 0) gives NoInlineResponseError
        // and the top document gives NoInlineAdError.
        val ad = ads.firstOrNull()
            ?: throw if (depth > 0) NoInlineResponseError.instance else NoInlineAdError.INSTANCE
        // InLine wins when an Ad holds both InLine and Wrapper.
        val body = XmlNodeUtils.findChild(ad, "InLine") ?: XmlNodeUtils.findChild(ad, "Wrapper")
            ?: throw UnsupportedAdTypeError.UNSUPPORTED_AD_TYPE
        XmlNodeUtils.getChildTexts(body, "Error").forEach { registry.seen.add(it) }
        // An InLine body ends the recursion; the wrappers gathered so far in registry.items form
        // its chain.
        if (body.nodeName != "Wrapper") {
            @Suppress("UNCHECKED_CAST")
            return inline(AdGroupState(registry.items as ArrayList<DomNodeWrapper2>, XmlNodeWrapper2(body)), adId, registry)
        }
        // The wrapper joins the chain before the depth check, so a wrapper over the limit is still
        // in items.
        registry.items.add(DomNodeWrapper2(body))
        // With maxWrapperDepth 5, wrappers at depths 0 to 4 are followed and a wrapper at depth 5
        // throws, so at most five wrappers lead to the InLine.
        if (depth + 1 > maxWrapperDepth) throw WrapperLimitReachedError.INSTANCE
        val uri = XmlNodeUtils.getChildText(body, "VASTAdTagURI") ?: throw NoInlineResponseError.instance
        // use closes the response. A non-success status, a null body or any fetch error becomes
        // WrapperTimeoutException.
        val next = try {
            cache.fetch(uri).use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
                response.body!!.string()
            }
        } catch (e: Exception) {
            throw WrapperTimeoutException(e)
        }
        // The recursion shares the registry, so seen and items keep growing along the chain.
        return parse(next, adId, registry, depth + 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inline(chain: AdGroupState, adId: String, registry: ListenerRegistry): VastAdData {
        val inline = chain.config
        // A null lazyNode value rejects the ad with LinearMissingError before any other field is
        // read.
        inline.lazyNode.value ?: throw LinearMissingError.INSTANCE
        // Example: "00:01:30.5" gives ((0 * 60 + 1) * 60 + 30) * 1000 + 500 = 90500, because the
        // fraction "5" is padded to "500"; a missing fraction adds 0.
        val duration = (inline.extrasValue.value as String?)?.let { DURATION.matchEntire(it) }?.let {
            val (h, m, s, ms) = it.destructured
            ((h.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + (ms.ifEmpty { "0" }.padEnd(3, '0').toLong())
        } ?: 0L
        // A missing or unmatched duration becomes 0 and, like an explicit zero, is rejected.
        if (duration <= 0L) throw ZeroDurationError.INSTANCE
        // The nearest portrait and landscape files; one file serves both when the other is missing.
        val files = picker.pickNearestPair(inline.detailsValue.value as List<MediaFile>)
        val portrait = (files.first ?: files.second) as MediaFile? ?: throw MediaFileNotFoundError.INSTANCE
        val landscape = (files.second ?: portrait) as MediaFile
        // The file for the current screen shape supplies the URL and MIME type, while both files
        // still become video resources.
        val chosen = if (picker.source.screenSize.widthWithinHeight) portrait else landscape
        val video = VastVideoResource(adId, portrait.url)
        // The identity check shares one resource when both orientations use the same file.
        val videoTurned = if (landscape === portrait) video else VastVideoResource(adId, landscape.url)
        // The same clickThrough fills both the clickThrough field and Clicks.primary.
        val clickThrough = (inline.nodeView.value as LazyNodeView?)?.clickThroughLazy?.value as String?
        // The wrappers' companions without a resource carry trackers for the companion shown.
        val companionTrackers = chain.sessionLazy.value as List<XmlNodeWrapper>
        val companions = picker.pickNearestPair(chain.adsLazy.value as List<XmlNodeWrapper>)
        // errorUrls is a copy of seen taken now, so later additions to the registry do not change
        // it.
        return VastAdData(
            mediaFileUrl = chosen.url,
            mediaFileType = chosen.mimeType,
            durationMillis = duration,
            clickThrough = clickThrough,
            impressions = chain.trackingLazy.value as Set<String>,
            trackingMap = ReadOnlyMap(trackingMap(chain.settingsLazy.value as List<Node>)),
            errorUrls = LinkedHashSet(registry.seen as Set<String>),
            clicks = VastAdData.Clicks(clickThrough, chain.networkLazy.value as Set<String>),
            adServingId = inline.nodeData.value as String?,
            universalAdIds = chain.rewardLazy.value as List<Pair<String, String>>,
            optionPair = ListenerPair(
                // Each end card is cached under its own name (the file is named by this id).
                option(companions.first as XmlNodeWrapper?, companionTrackers, "$adId-portrait", registry),
                option(companions.second as XmlNodeWrapper?, companionTrackers, "$adId-landscape", registry),
            ),
            frameworkDataPair = ListenerPair(video, videoTurned),
            verifications = chain.logLazy.value as List<VerificationScript>,
        )
    }

    /**
     * Nodes with an unknown event or no text are skipped. For each event, URLs keep first-seen
     * order and a repeated URL is kept once.
     */
    private fun trackingMap(nodes: List<Node>): Map<TrackingEventType, Set<String>> {
        val map = LinkedHashMap<TrackingEventType, MutableSet<String>>()
        nodes.forEach { node ->
            val event = TrackingEventType.of(XmlNodeUtils.getAttribute(node, "event")) ?: return@forEach
            val url = XmlNodeUtils.getTextContent(node) ?: return@forEach
            map.getOrPut(event) { LinkedHashSet() }.add(url)
        }
        return map
    }

    /**
     * The companion as an HTML option: its tracking, click-through and click tracking with those of
     * the [trackers], and its markup loaded for the OM SDK provider the show path registered.
     */
    @Suppress("UNCHECKED_CAST")
    private fun option(companion: XmlNodeWrapper?, trackers: List<XmlNodeWrapper>, adId: String, registry: ListenerRegistry): BaseOption? {
        // Takes the first resource whose key maps to a HolderBase in registry.map. With none, or
        // with no companion, that orientation gets no option.
        val resource = (companion?.footer?.value as List<NamedConfig>?)?.firstOrNull { registry.map[it.value] is HolderBase }
            ?: return null
        // The companion leads the list, so its own tracking URLs come before the wrappers' in each
        // event's set.
        val all = listOf(companion!!) + trackers
        return VastAsset(
            ReadOnlyMap(trackingMap(all.flatMap { it.lazyData.value as List<Node> })),
            companion.body.value as String?,
            all.flatMapTo(LinkedHashSet()) { it.header.value as Collection<String> },
            HtmlRedirectHandler(resource.name, adId, registry.map[resource.value] as HolderBase),
        )
    }

    /** Calls every error URL of the chain with the exception's code put into [ERRORCODE]. */
    fun reportError(registry: ListenerRegistry, e: VastException) =
        MainThreadExecutor.post(SetUpdateRunner(this, e.vastError, registry.seen))
}
