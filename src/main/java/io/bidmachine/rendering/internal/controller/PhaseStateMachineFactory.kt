/*
 * Supplies a new PhaseStateMachine on every invoke, so each call yields a separate instance for
 * AdPhaseControllerImpl to use.
 */
package io.bidmachine.rendering.internal.controller

private class PhaseStateMachineFactory(private val receiver: AdPhaseControllerImpl) : () -> AdPhaseControllerImpl.PhaseStateMachine {
    override fun invoke(): AdPhaseControllerImpl.PhaseStateMachine {
        return io.bidmachine.rendering.internal.controller.PhaseStateMachine()
    }
}
