/*
 * Passes a Size to every completion listener in the owner's config, in iteration order.
 */
package io.privonor.wave

internal class ListenerDispatcher(private val owner: ScreenController) : Function1<Size, Unit> {

    override fun invoke(size: Size) {
        for (listener in owner.config.completionListeners) {
            listener.invoke(size)
        }
    }
}
