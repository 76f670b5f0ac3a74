package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class MergedAdListProvider(private val group: AdGroupState) : Function0<List<Any?>> {
    /**
     * Primary items come first, then each other source's items in their stored order; nothing is
     * deduplicated.
     */
    override fun invoke(): List<Any?> =
        group.config.trackingNodes.value + group.entries.flatMap { it.trackingNodes.value }
}
