/*
 * Returns the union of the config's set and every entry's set, read again on each call.
 */
package io.privonor.wave

internal class MergedSetsProvider(private val source: AdGroupState) : () -> Set<String> {
    override fun invoke(): Set<String> {
        val parentSet = source.config.stringSet.value

        val childSets = source.entries.flatMap { child ->
            child.stringSet.value
        }

        return parentSet + childSets
    }
}
