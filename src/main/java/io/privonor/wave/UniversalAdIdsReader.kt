package io.privonor.wave

/**
 * Wraps the call to read the UniversalAdIds property from the given ad.
 */
class UniversalAdIdsReader(private val ad: NodeBase) : Function0<List<Pair<String, String>>> {
    /**
     * Builds one (idRegistry, id) pair per UniversalAdId node under each creative.
     */
    override fun invoke(): List<Pair<String, String>> {
        val nodes = XmlNodeUtils.selectNodes(ad.node, "Creatives/Creative/UniversalAdId")

        return nodes
            .mapNotNull { node ->
                val registry = XmlNodeUtils.getAttribute(node, "idRegistry")
                val idValue  = XmlNodeUtils.getTextContent(node)

                // Nodes without an idRegistry attribute or without text are dropped, so the result
                // can be shorter than the node list or empty.
                if (registry != null && idValue != null) {
                    registry to idValue
                } else {
                    null
                }
            }
    }
}
