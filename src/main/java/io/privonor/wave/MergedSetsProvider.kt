package io.privonor.wave

internal class MergedSetsProvider(private val source: AdGroupState.Entry) : () -> Set<String> {
    override fun invoke(): Set<String> {
        val parentSet = source.parent.stringSet.value

        val childSets = source.children.flatMap { child ->
            child.stringSet.value
        }

        // The set union removes duplicate strings, and parent entries come first.
        return parentSet + childSets
    }
}
