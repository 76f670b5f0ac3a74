package io.privonor.wave

/**
 * One call of the DSP show API, handed to the show observers before availability is checked: the
 * ad's id, the token it was shown with and when the call came; the creative id when the caller
 * knows it (the show call comes before the ad is looked up, so AdManager leaves it null).
 */
class ShowCallData @JvmOverloads constructor(
    @JvmField val placementId: String,
    @JvmField val unitId: String?,
    @JvmField val timestamp: Long,
    @JvmField val creativeId: String? = null,
)
