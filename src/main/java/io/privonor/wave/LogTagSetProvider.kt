/*
 * Returns the node's derived tag set, or an empty set when any link is null.
 */
package io.privonor.wave

class LogTagSetProvider(private val config: NodeBase) : () -> Set<String> {
    override fun invoke(): Set<String> {
        return config.nodeView?.derivedLazy?.value as Set<String>? ?: emptySet()
    }
}
