/*
 * Helpers for reading DOM nodes. They return trimmed attribute values, the first matching child,
 * and text content that skips comments and blank text. XPath node selection goes through one
 * lazily built evaluator.
 */
package io.privonor.wave

import org.w3c.dom.CharacterData
import org.w3c.dom.Comment
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import javax.xml.xpath.XPath
import javax.xml.xpath.XPathConstants

@Suppress("unused")
internal object XmlNodeUtils {
    /**
     * Built on the first selectNodes call and reused afterwards.
     */
    val xPath: Lazy<Any> = lazy(XPathCreator)

    fun getAttribute(node: Node, name: String): String? {
        // A missing, blank or whitespace-only attribute gives null; any other value comes back
        // trimmed.
        return node.attributes?.getNamedItem(name)
            ?.nodeValue
            ?.trim()
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * Missing or non-numeric values give 0, so " 7" gives 7 but "7.5" gives 0.
     */
    fun getIntAttribute(node: Node, name: String): Int = getAttribute(node, name)?.toIntOrNull() ?: 0

    fun findChild(node: Node, name: String): Node? = node.childNodes.toNodeList().firstOrNull {
        it.nodeName == name
    }

    fun getChildText(node: Node, name: String): String? = node.childNodes.toNodeList().firstNotNullOfOrNull {
        if (it.nodeName == name) getTextContent(it) else null
    }

    /**
     * Returns the first non-blank text or CDATA child, trimmed, and skips comments. Text split by
     * a child element is not joined.
     */
    fun getTextContent(node: Node): String? = node.childNodes.toNodeList().filterIsInstance<CharacterData>().filter { it !is Comment }
        .firstNotNullOfOrNull { it.nodeValue?.takeIf { node -> node.isNotBlank() } }?.trim()

    fun getChildTexts(node: Node, vararg names: String): ArrayList<String> = node.childNodes.toNodeList()
        .filter { names.contains(it.nodeName) }
        .mapNotNull { getTextContent(it) }
        .toCollection(ArrayList())

    fun NodeList.toNodeList(): List<Node> {
        // Returns an empty list for lengths of zero or below.
        if (length <= 0) return emptyList()
        return (0 until length).map { item(it) }
    }

    /**
     * A result that is not a NodeList yields an empty list.
     */
    fun selectNodes(node: Node, expression: String): List<Node> = (xPath.value as XPath)
        .evaluate(expression, node, XPathConstants.NODESET)
        .let { (it as? NodeList)?.toNodeList() }
        .orEmpty()
}
