package io.privonor.wave

/**
 * One call of the DSP show API, handed to the show observers before availability is checked: the
 * ad's id, the token it was shown with and when the call came.
 */
class ShowCallData(
    @JvmField val placementId: String,
    @JvmField val unitId: String?,
    @JvmField val timestamp: Long,
)
