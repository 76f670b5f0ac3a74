/*
 * When invoked, calls checkGpsAvailability on the owning ConfigStore and does nothing else.
 */
package io.privonor.wave

internal class SdkInitAction(private val owner: ConfigStore) : () -> Unit {
    override fun invoke() {
        owner.checkGpsAvailability()
    }
}
