/*
 * Reads the ClickThrough child text from the holder's lazy node, or returns null when there is no
 * node.
 */
package io.privonor.wave

class ClickThroughLookup(private val holder: LazyNodeView) : () -> Any? {
    override fun invoke(): Any? = holder.nodeLazy.value?.let { node ->
        XmlNodeUtils.getChildText(node, "ClickThrough")
    }
}
