/*
 * Hands out one lock from a fixed array of fair read-write locks, chosen from a string's hash, so
 * equal strings always share a lock.
 */
package io.privonor.wave;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class StripedLock {
    public final int stripeCount;
    public final ReentrantReadWriteLock[] stripes;

    public StripedLock() {
        this(32);
    }

    public StripedLock(int size) {
        this.stripeCount = size;
        this.stripes = new ReentrantReadWriteLock[this.stripeCount];
        for (int i = 0; i < this.stripeCount; i++) {
            this.stripes[i] = new ReentrantReadWriteLock(true);
        }
        if (!(this.stripeCount > 0)) {
            throw new IllegalArgumentException("Stripe count must be positive".toString());
        }
    }

    public final ReentrantReadWriteLock lockFor(String input) {
        // Clearing the sign bit keeps the index non-negative: a hash of -5 becomes 2147483643,
        // which mod 32 gives stripe 27.
        return this.stripes[(input.hashCode() & Integer.MAX_VALUE) % this.stripeCount];
    }
}
