/*
 * Function object that drains the controller's thirdQuartileEvents whenever it is invoked.
 */
package io.privonor.wave

class ThirdQuartileAction(
    val dep: ScreenController,
) : Function0<Unit> {
    override fun invoke() {
        // Runs the third-quartile events.
        dep.thirdQuartileEvents.drain()
    }
}
