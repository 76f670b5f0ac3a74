/*
 * When invoked, calls requestAdvertisingId on the owning ConfigStore and does nothing else.
 */
package io.privonor.wave

internal class ShutdownAction(private val owner: ConfigStore) : () -> Unit {
    override fun invoke() {
        owner.requestAdvertisingId()
    }
}
