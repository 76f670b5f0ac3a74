/*
 * Looks up the pair stored under the ad id. It returns the first element when widthWithinHeight is
 * true and the second otherwise, falling back to the other element when the chosen one is null.
 */
package io.privonor.wave

class ResolveValueLambda(val source: AdViewModel) : () -> AdWebController? {
    override fun invoke(): AdWebController? {
        // Returns null when no entry exists or the entry is not a ListenerPair.
        val pair = source.adId.let { source.mapHolder.map[it] } as? ListenerPair<*, *> ?: return null
        // For example, when width is within height and the pair holds (null, B), the result is B.
        return (if (source.size.value.widthWithinHeight) {
            pair.first ?: pair.second
        } else {
            pair.second ?: pair.first
        }) as AdWebController?
    }
}
