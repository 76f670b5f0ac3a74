package io.privonor.wave

/**
 * Wraps the call to read the UniversalAdIds property from the given ad.
 */
class UniversalAdIdsReader(private val ad: NodeBase) : Function0<List<IdRegistryEntry>> {
    /**
     * Builds one entry per UniversalAdId node under each creative.
     */
    override fun invoke(): List<IdRegistryEntry> {
        val nodes = ad.node.selectNodes("Creatives/Creative/UniversalAdId")

        return nodes
            .mapNotNull { node ->
                val registry = node.attributeValue("idRegistry")
                val idValue  = node.textValue()

                // Nodes without an idRegistry attribute or without text are dropped, so the result
                // can be shorter than the node list or empty.
                if (registry != null && idValue != null) {
                    IdRegistryEntry(registry, idValue)
                } else {
                    null
                }
            }
    }
}
