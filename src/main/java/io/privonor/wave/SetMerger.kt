package io.privonor.wave

/**
 * Combines the root's set with the sets of all nodes.
 */
internal class SetMerger(
    private val setHolder: AdGroupState
) : Function0<Set<Any?>> {

    override fun invoke(): Set<Any?> {
        // Duplicates collapse because the result is a set; the root's elements keep their order
        // first.
        val rootSet = setHolder.config.lazySet.value as Set<Any?>
        val nodeSets = setHolder.entries.flatMap { it.lazySet.value as Set<Any?> }
        return rootSet + nodeSets
    }
}
