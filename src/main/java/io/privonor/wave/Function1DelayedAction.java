/*
 * Has no done flag, so the action runs on every qualifying tick. Its argument is the tick time
 * minus intervalMillis.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A TaskScheduler task that, on every tick from its due time on for which the condition holds,
 * hands its action the milliseconds passed since it was scheduled.
 */
public final class Function1DelayedAction extends DelayedAction {
    public final Function1 action;

    public Function1DelayedAction(Function1 action, long startMillis, long delayMillis, Function0 condition) {
        super(delayMillis, startMillis, condition);
        this.action = action;
    }

    @Override
    public void onTick(long millis) {
        // For example, a tick at 5000 with intervalMillis 2000 passes 3000.
        action.invoke(millis - intervalMillis);
    }
}
