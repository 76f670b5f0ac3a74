/*
 * Finds the node's Duration child and returns its text content, or null when there is no such
 * child.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0
import org.w3c.dom.Node

internal class DurationLookup(
    private val node: Node
) : Function0<String?> {
    override fun invoke(): String? {
        return XmlNodeUtils.findChild(node, "Duration")?.let { XmlNodeUtils.getTextContent(it) }
    }
}
