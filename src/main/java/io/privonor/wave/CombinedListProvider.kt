/*
 * Concatenates the group config's verifications with every entry's verifications, placing the
 * config items first and the entries in their order.
 */
package io.privonor.wave

class CombinedListProvider<T>(private val holder: AdGroupState) : () -> List<T> {
    override fun invoke(): List<T> {
        val header = holder.config.verifications.value as List<T>
        val nodes = holder.entries.flatMap { it.verifications.value as List<T> }
        return header + nodes
    }
}
