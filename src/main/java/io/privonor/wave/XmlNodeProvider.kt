/*
 * Wraps the DOM node held lazily by the processor in a new XmlNode, or returns null when that node
 * is null. Reading lazyNode.value creates the node on first use.
 */
package io.privonor.wave

import org.w3c.dom.Node

public class XmlNodeProvider(
    handshakeProcessor: DomNodeWrapper2,
) : Function0<XmlNode?> {
    public val handshakeProcessor: DomNodeWrapper2 =
        handshakeProcessor

    /**
     * Get the current node
     */
    public override operator fun invoke(): XmlNode? {
        // The lazy value is cast to Node?, so a non-null value of another type throws
        // ClassCastException here.
        val node = handshakeProcessor.lazyNode.value as Node?
        return if (node != null) {
            XmlNode(node)
        } else {
            null
        }
    }
}
