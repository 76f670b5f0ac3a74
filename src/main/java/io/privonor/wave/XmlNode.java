/*
 * Wraps a DOM Node by handing it to XmlNodeBase with the fixed argument 0.
 */
package io.privonor.wave;

import org.w3c.dom.Node;

public final class XmlNode extends XmlNodeBase {
    public XmlNode(Node node) {
        super(node, 0);
    }
}
