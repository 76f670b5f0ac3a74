package io.privonor.wave;

import kotlin.Lazy;

/**
 * The three shared executors under the names TaskRunner uses; they are the LazyHolder3 ones.
 */
public abstract class ThreadExecutor {
    /** One background thread. */
    public static final Lazy main = LazyHolder3.firstLazy;
    /** A background pool with one thread per processor. */
    public static final Lazy secondary = LazyHolder3.secondLazy;
    /** The main (UI) thread. */
    public static final Lazy tertiary = LazyHolder3.thirdLazy;
}
