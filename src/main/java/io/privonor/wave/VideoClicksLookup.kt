package io.privonor.wave

import org.w3c.dom.Node

/**
 * Lambda looking up the VideoClicks child of a node.
 */
class VideoClicksLookup(

    /**
     * Node whose child is looked up.
     */
    @JvmField
    val node: Node
) : () -> Node? {

    /**
     * Returns null when no child with this exact name exists.
     */
    override fun invoke(): Node? = XmlNodeUtils.findChild(node, "VideoClicks")
}
