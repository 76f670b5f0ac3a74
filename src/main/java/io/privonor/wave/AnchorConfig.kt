package io.privonor.wave

/**
 * Where an element of the ad UI sits: the corner or edge it is pinned to and its margins.
 */
data class AnchorConfig(
    @JvmField val anchorPosition: Anchor?,
    @JvmField val bounds: Bounds?,
)
