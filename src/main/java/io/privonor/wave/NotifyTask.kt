/*
 * A deferred task that passes the screen controller's cachedDuration to the callback, reading the
 * value when the task runs rather than when it is created.
 */
package io.privonor.wave

public class NotifyTask(
    screenController: ScreenController,
    callback: Function1<Long, Unit>,
) : Function0<Unit> {
    public val screenController: ScreenController =
        screenController

    public val callback: Function1<Long, Unit> =
        callback

    public override operator fun invoke() {
        val diff = callback
        val int = screenController.cachedDuration
        diff(int)
    }
}
