/*
 * Records a SHOW_CALL view action with the call's placement, unit and creative ids in the config
 * store, doing nothing while the tracker is disabled.
 */
package io.privonor.wave

internal class ShowCallSender(
    private val showCallTracker: PlacementService
) : Function1<ShowCallData, Unit> {

    override fun invoke(p: ShowCallData) {
        if(!showCallTracker.isEnabled) return
        showCallTracker.configStore.record(
            placementId = p.placementId,
            action = ViewAction.SHOW_CALL,
            unitId = p.unitId,
            creativeId = p.creativeId,
        )
    }
}
