package io.privonor.wave

/**
 * A simple class to hold the tc string, gdpr applies variable
 * and the used tcModel.
 */
data class TcfInfo(
    val tcString: String?,
    val gdprApplies: Boolean?,
    val tcModel: TcfConsentModel?
)
