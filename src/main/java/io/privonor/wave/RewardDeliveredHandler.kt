/*
 * Tracks a reward delivered event for the click data, but only when its info marks an external
 * network.
 */
package io.privonor.wave

internal class RewardDeliveredHandler(
    private val rewards: WaveEventTracker,
) : Function1<ClickEvent, Unit> {
    override fun invoke(value: ClickEvent) {
        if (value.data.info.isExternalNetwork()) {
            WaveEventTracker.trackEvent(rewards, ButtonAction.REWARD_DELIVERED, value.data)
        }
    }
}
