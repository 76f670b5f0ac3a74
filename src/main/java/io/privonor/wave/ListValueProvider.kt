/*
 * A supplier that returns the list in the source node's lazy data. It returns an empty list when
 * the node or its data is null.
 */
package io.privonor.wave

class ListValueProvider(private val source: NodeBase) : () -> List<Any> {

    override fun invoke(): List<Any> {
        val node = source.nodeView

        val inner = node?.lazyData?.value as List<Any>?

        return inner ?: emptyList()
    }
}
