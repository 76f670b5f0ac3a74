/*
 * Holds one shared atomic flag that reads false until some caller sets it.
 */
package io.privonor.wave;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlagHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
