/*
 * Flattens the auxiliary list of each entry, read from its auxiliary$delegate value, into one new
 * ArrayList in entry order, building a fresh list on every call.
 */
package io.privonor.wave

class ListCollector(private val source: AdGroupState) : () -> ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> {
        val sets = source.entries
        val list = ArrayList<Any?>()
        for (page in sets) {
            val items = page.`auxiliary$delegate`.value as List<Any?>
            list.addAll(items)
        }
        return list
    }
}
