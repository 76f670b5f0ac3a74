/*
 * Fires an ImpressionEvent for an ad on the controller's event bus, combining the stored ad,
 * position and player state with the options and framework data the controller holds at the moment
 * of invocation.
 */
package io.privonor.wave

class DispatchEventAction(
    private val controller: AdViewModel,
    private val event: AdData,
    private val scope: AdPosition,
    private val request: PlayerState
) : Function0<Unit> {
    override fun invoke() {
        // An ad without a video or companion (an MRAID ad) reports neither.
        val options = controller.options.value as BaseOption?
        val frameworkData = controller.frameworkData.value as FrameworkData?
        controller.eventBus.dispatchEvent(
            ImpressionEvent(
                event,
                scope,
                request,
                frameworkData,
                options
            )
        )
    }
}
