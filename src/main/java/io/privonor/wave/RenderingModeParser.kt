/*
 * Maps the node's renderingMode attribute to a RenderingMode. "concurrent" and "end-card" have
 * their own modes, while "default" or any other result, with case-sensitive matching, gives
 * DEFAULT.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class RenderingModeParser(val node: Node) : () -> RenderingMode {
    override fun invoke(): RenderingMode {
        return when (XmlNodeUtils.getAttribute(node, "renderingMode")) {
            "concurrent" -> RenderingMode.CONCURRENT
            "default" -> RenderingMode.DEFAULT
            "end-card" -> RenderingMode.END_CARD
            else -> RenderingMode.DEFAULT
        }
    }
}
