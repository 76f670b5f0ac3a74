package io.privonor.wave

class ResetAction3(
    val dep: ScreenController,
) : Function0<Unit> {
    override fun invoke() {
        // Runs the third-quartile (end) events.
        dep.endEvents.drain()
    }
}
