package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class MergedAdListProvider(private val group: AdGroupState) : Function0<List<Any?>> {
    /**
     * Primary items come first, then each other source's items in their stored order; nothing is
     * deduplicated.
     */
    override fun invoke(): List<Any?> =
        group.primary.items.value + group.others.flatMap { it.items.value }
}
