/*
 * Returns the source's children whose extras value is SERVING; a child of any other type fails the
 * cast.
 */
package io.privonor.wave

internal class ServingFilter(private val source: NodeBase) : () -> List<Any> {
    override fun invoke(): List<Any> = source.children.value.filter { (it as XmlNodeWrapper).extras.value == ServingState.SERVING }
}
