/*
 * Concatenates ad ids across one AdGroupState's config and its entries.
 */
package io.privonor.wave

/** The UniversalAdIds of the InLine ad, then those of the wrappers, in chain order. */
internal class EntryListProvider(private val group: AdGroupState) : () -> List<Any?> {
    /**
     * Builds a fresh list on each call; with no entries, only the config's ids remain.
     */
    override fun invoke(): List<Any?> =
        group.config.universalAdIds.value as List<Any?> + group.entries.flatMap { it.universalAdIds.value as List<Any?> }
}
