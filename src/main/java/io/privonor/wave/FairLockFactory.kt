package io.privonor.wave

import java.util.concurrent.locks.ReentrantLock

/**
 * Creates a fair lock.
 */
object FairLockFactory : () -> ReentrantLock {
    /**
     * Fair mode grants the lock to the longest-waiting thread.
     */
    override fun invoke() = ReentrantLock(true)
}
