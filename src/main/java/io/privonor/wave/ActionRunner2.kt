/*
 * Wraps an AdViewModel so that invoking it grants the user's reward.
 */
package io.privonor.wave

internal class ActionRunner2(private val controller: AdViewModel) : () -> Unit {
    override fun invoke() {
        controller.rewardUser()
    }
}
