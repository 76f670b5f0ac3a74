/*
 * Selects the nodes at the path MediaFiles/MediaFile under the given node.
 */
package io.privonor.wave

import org.w3c.dom.Node

class MediaFilesLookup(private val node: Node) : () -> Any? {
    override fun invoke(): Any? = XmlNodeUtils.selectNodes(node, "MediaFiles/MediaFile")
}
