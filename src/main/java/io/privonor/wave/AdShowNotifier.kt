/*
 * Calls onShow on the handler's current listener, doing nothing when none is set.
 */
package io.privonor.wave

class AdShowNotifier(private val handler: BaseAdShow) : () -> Unit {

    override fun invoke() {
        handler.getListener()?.onShow()
    }
}
