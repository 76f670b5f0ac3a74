/*
 * A callback that tells the provider's current listener about a close, and does nothing when no
 * listener is set.
 */
package io.privonor.wave

class AdCloseNotifier(private val provider: BaseAdShow) : () -> Unit {

    override fun invoke() {
        provider.getListener()?.onClose()
    }
}
