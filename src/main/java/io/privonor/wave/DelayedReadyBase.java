/*
 * ready starts true; each new instance schedules a CountdownCallback for itself 1000 ms later.
 */
package io.privonor.wave;

public abstract class DelayedReadyBase implements WaveCallback {

    public boolean ready = true;

    public DelayedReadyBase() {
        TaskRunner.executeDelayed(1000L, new CountdownCallback(this));
    }
}
