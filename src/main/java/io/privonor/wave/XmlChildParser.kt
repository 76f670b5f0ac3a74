/*
 * Turns each child node whose name matches one of CompanionType's field specs, and that has text
 * content, into a NamedConfig. Unmatched children and matches without text are dropped, and
 * document order is kept.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class XmlChildParser(private val node: Node) : () -> List<NamedConfig> {

    override fun invoke(): List<NamedConfig> {
        return with(XmlNodeUtils) { node.childNodes.toNodeList() }.mapNotNull { child ->
            CompanionType.fieldSpecs.firstOrNull { it.nodeName == child.nodeName }
                ?.let { spec -> XmlNodeUtils.getTextContent(child)?.let { NamedConfig(it, spec) } }
        }
    }
}
