package io.privonor.wave

class ResetAction3(
    val dep: VideoPlayerController,
) : Function0<Unit> {
    override fun invoke() {
        // Fires the end event each time it is invoked.
        dep.endEvents.send()
    }
}
