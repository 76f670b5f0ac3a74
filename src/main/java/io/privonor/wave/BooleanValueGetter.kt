/*
 * Reports whether the owner's current rewarded state is enabled; a missing state counts as false.
 */
package io.privonor.wave

internal class BooleanValueGetter(private val owner: AdViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return owner.rewardedState.value?.enabled ?: false
    }
}
