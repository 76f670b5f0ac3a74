/*
 * Supplies a freshly built PhaseTimer on every invoke, giving each caller its own instance.
 */
package io.bidmachine.rendering.internal.controller

private class PhaseTimerFactory(private val receiver: AdPhaseControllerImpl) : () -> AdPhaseControllerImpl.PhaseTimer {
    override fun invoke(): AdPhaseControllerImpl.PhaseTimer {
        return io.bidmachine.rendering.internal.controller.PhaseTimer()
    }
}
