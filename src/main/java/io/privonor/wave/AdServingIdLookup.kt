package io.privonor.wave

import kotlin.jvm.functions.Function0
import org.w3c.dom.Node

internal class AdServingIdLookup(private val node: Node) : Function0<String?> {
    /**
     * Returns the text of the AdServingId child, which may be null when the node lacks one.
     */
    override fun invoke(): String? = XmlNodeUtils.getChildText(node, "AdServingId")
}
