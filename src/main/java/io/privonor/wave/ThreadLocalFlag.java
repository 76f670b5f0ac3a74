/*
 * A per-thread Boolean that reads FALSE on each thread until set.
 */
package io.privonor.wave;

public final class ThreadLocalFlag extends ThreadLocal<Boolean> {
    @Override // java.lang.ThreadLocal
    public final Boolean initialValue() {
        return Boolean.FALSE;
    }
}
