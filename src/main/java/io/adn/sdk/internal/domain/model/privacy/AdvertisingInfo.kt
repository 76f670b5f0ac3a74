/*
 * Device advertising identifiers; every field is nullable, so any of them may be missing.
 */
package io.adn.sdk.internal.domain.model.privacy

data class AdvertisingInfo(
    val adId: String?,
    val appSetId: String?,
    val appSetIdScope: Int?,
    val isLimitAdTrackingEnabled: Boolean?,
)
