package io.privonor.wave

/**
 * Returns the preferred companion target of the current VAST ad, or null.
 */
class ResolvedValueSupplier(@JvmField val owner: AdViewModel) : () -> BaseOption? {
    /**
     * Returns null when the current ad is not a VastAd or has no companion trackers.
     */
    override fun invoke(): BaseOption? {
        val ad = owner.currentAd
        val settings = (ad as? VastAd)?.vastTracking?.optionPair ?: return null
        // Picks by layout, falling back to the other slot when the preferred one is null.
        val companionTarget = if (owner.size.value.widthWithinHeight) {
            settings.first ?: settings.second
        } else {
            settings.second ?: settings.first
        }
        return companionTarget
    }
}
