/*
 * On demand, returns the texts XmlNodeUtils.getChildTexts gathers for the CompanionClickTracking
 * path under the given node.
 */
package io.privonor.wave

import org.w3c.dom.Node

internal class CompanionClickTrackingProvider(
    private val node: Node
) : Function0<Collection<Any>> {
    override fun invoke(): Collection<Any> {
        val path = arrayOf("CompanionClickTracking")
        return XmlNodeUtils.getChildTexts(node, *path)
    }
}
