package io.privonor.wave

/** A companion option that hands its creative on to an ad unit of its own: [contentItem] is that ad unit. */
abstract class DelegatingAction(
    type: ReadOnlyMap,
    name: String?,
    tags: LinkedHashSet<String>,
    @JvmField val contentItem: ZoRequest,
) : BaseOption(type, name, tags)
