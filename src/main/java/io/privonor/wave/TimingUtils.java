/*
 * Builds a label paired with the milliseconds elapsed since a given wall-clock start time.
 */
package io.privonor.wave;

import kotlin.Pair;

public abstract class TimingUtils {
    public static Pair elapsedSince(long j, String str) {
        return new Pair(str, Long.valueOf(System.currentTimeMillis() - j));
    }
}
