/*
 * The done flag is set before the action runs, so later ticks never run it again, even when the
 * action throws. The tick time is ignored.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;

/**
 * A TaskScheduler task that runs its action once, on the first tick at or after its due time for
 * which the condition holds.
 */
public final class Function0DelayedAction extends DelayedAction {
    public final Function0 action;
    public boolean done;

    public Function0DelayedAction(Function0 action, long startMillis, long delayMillis, Function0 condition) {
        super(delayMillis, startMillis, condition);
        this.action = action;
    }

    @Override
    public void onTick(long millis) {
        if (!done) {
            done = true;
            action.invoke();
        }
    }
}
