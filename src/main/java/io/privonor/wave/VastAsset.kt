package io.privonor.wave

/**
 * A companion option of the VAST ad drawn from HTML: [mediaViewFactory] loads its markup for the
 * AdWebController that shows it.
 */
class VastAsset(
    type: ReadOnlyMap,
    name: String?,
    tags: LinkedHashSet<String>,
    @JvmField val mediaViewFactory: HtmlRedirectHandler?,
) : BaseOption(type, name, tags)
