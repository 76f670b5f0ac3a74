package io.adn.sdk.internal.data.dto

/** Exactly one of linear or companions per Creative. */
internal sealed interface VastCreativeChildDto {
    /**
     * Holds the single linear child, so a creative never carries both kinds.
     */
    data class Linear(val linear: VastLinearDto) : VastCreativeChildDto
    data class Companions(val companions: List<VastCompanionDto>) : VastCreativeChildDto
}
