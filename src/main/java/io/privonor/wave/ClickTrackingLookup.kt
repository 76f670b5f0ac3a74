/*
 * Collects the distinct ClickTracking child texts from the source's lazy node, and yields an empty
 * set when that node is null.
 */
package io.privonor.wave

class ClickTrackingLookup(private val source: XmlNodeBase) : () -> Set<String> {
    override fun invoke(): Set<String> = source.nodeLazy.value?.let {
        XmlNodeUtils.getChildTexts(it, "ClickTracking").toSet()
    } ?: emptySet()
}
