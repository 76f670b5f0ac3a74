package io.privonor.wave

/**
 * Wraps each companion node found under the creatives of the source node.
 */
class CompanionAdsParser(@JvmField val source: NodeBase) : () -> List<XmlNodeWrapper> {
    /**
     * Relative path; an empty selection gives an empty list.
     */
    override fun invoke() = XmlNodeUtils.selectNodes(
        node = source.node,
        expression = "Creatives/Creative/CompanionAds/Companion"
    ).map { XmlNodeWrapper(it) }
}
