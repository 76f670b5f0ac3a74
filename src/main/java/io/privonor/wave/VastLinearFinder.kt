/*
 * Returns the first Linear node under Creatives/Creative in the response, or null if there is
 * none.
 */
package io.privonor.wave

import org.w3c.dom.Node

class VastLinearFinder(private val response: NodeBase) : () -> Node? {

    override fun invoke(): Node? {
        return XmlNodeUtils.selectNodes(response.node, "Creatives/Creative/Linear").firstOrNull()
    }
}
