package io.privonor.wave

import org.w3c.dom.Node

/**
 * Wraps the holder's lazily resolved node, or returns null when there is none.
 */
internal class NodeWrapperProvider(
    private val nodeHolder: XmlNodeWrapper2
) : () -> LazyNodeView? {

    override fun invoke(): LazyNodeView? {
        // The lazy value is read on every call; a null node gives null instead of a wrapper.
        val node = nodeHolder.lazyNode.value as Node?
        return if (node != null) {
            LazyNodeView(node)
        } else {
            null
        }
    }
}
