/*
 * Reads the text of the CompanionClickThrough child of the given XML node; the result may be null.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class CompanionClickThroughLookup(private val node: Node) : () -> String? {
    override operator fun invoke() = XmlNodeUtils.getChildText(node, "CompanionClickThrough")
}
