package io.bidmachine.rendering.model.engagedclick

/**
 * The creative's profile and where it was learned from.
 */
internal data class CreativeProfileInfo(
    val creativeProfile: CreativeProfile,
    val profileSource: String,
)
