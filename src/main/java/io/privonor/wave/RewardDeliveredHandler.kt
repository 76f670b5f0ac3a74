package io.privonor.wave

internal class RewardDeliveredHandler(
    private val rewards: WaveEventTracker,
) : Function1<ClickEvent, Unit> {
    override fun invoke(value: ClickEvent) {
        // Only external network responses record a reward delivered event.
        if (value.event.response.isExternalNetwork()) {
            rewards.trackEvent(ButtonAction.REWARD_DELIVERED, value.event)
        }
    }
}
