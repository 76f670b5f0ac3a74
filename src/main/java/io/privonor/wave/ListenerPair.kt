package io.privonor.wave

/**
 * Two values of one kind held side by side: the portrait and the landscape creative, the main and
 * the companion holder. Either side may be null.
 */
data class ListenerPair<A, B>(
    @JvmField val first: A,
    @JvmField val second: B,
)
