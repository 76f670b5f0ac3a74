/*
 * Returns the config's item list if it is non-empty, otherwise the first entry's non-empty list,
 * otherwise an empty list.
 */
package io.privonor.wave

internal class FirstNonEmptyList(private val holder: AdGroupState) : Function0<List<Any?>> {
    override fun invoke(): List<Any?> {
        val first: List<Any?> = holder.config.items.value
        if (first.isEmpty()) {
            val nonEmpty = holder.entries.firstOrNull { it.items.value.isNotEmpty() }
            return nonEmpty?.items?.value ?: emptyList()
        }
        return first
    }
}
