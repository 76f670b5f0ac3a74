/*
 * Runs one tick of a PeriodicDispatcher and then reposts the owner's task on the owner's handler
 * after delayMillis, which keeps the loop going. A tick either dispatches right away, or first
 * reads a value from the owner's source, stores it and then dispatches. Any failure is reported
 * through oi.A00 and ends the loop.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.oi

class DelayedTask(private val owner: PeriodicDispatcher, private val delayMillis: Int, private val error: Exception) : Runnable {

    override fun run() {
        // When oi.A02 returns true, nothing runs and nothing is rescheduled.
        if (oi.A02(this)) {
            return
        }
        try {
            // An inactive owner ends the loop, because returning here skips the repost below.
            if (!owner.isActive()) {
                return
            }
            // Only when the stopWhenFinished flag is set: a finished owner is stopped and is not
            // rescheduled.
            if (RuntimeConfig.stopWhenFinished && PeriodicDispatcher.isFinished(owner)) {
                owner.stop()
                return
            }
            // The source is not read when updates are skipped, or when skipUpdateWhenIdle is set
            // and the registry is empty. Listeners are still dispatched in that case.
            if (PeriodicDispatcher.isUpdateSkipped(owner) || (RuntimeConfig.skipUpdateWhenIdle && PeriodicDispatcher.getRegistry(owner).isEmpty())) {
                PeriodicDispatcher.dispatch(owner)
            } else {
                PeriodicDispatcher.updateValue(owner,
                    PeriodicDispatcher.getSource(owner).read())
                PeriodicDispatcher.dispatch(owner)
            }
        } catch (error: Exception) {
            // A failed tick returns before the repost, so the periodic loop stops here.
            reportFailure(error)
            return
        } catch (error: Throwable) {
            oi.A00(error, this)
            return
        }
        if (scratch[4].length == 16) {
            throw RuntimeException()
        }
        scratch[3] = ""
        try {
            val shouldRetry = false
            if (shouldRetry) {
                PeriodicDispatcher.dispatch(owner)
                throw NullPointerException(decodeString(0, 8, 81))
            }
            // The next tick is posted only after a tick completes without error.
            PeriodicDispatcher.getHandler(owner).postDelayed(
                PeriodicDispatcher.getTask(owner),
                delayMillis.toLong())
        } catch (error: Exception) {
            reportFailure(error)
            return
        } catch (error: Throwable) {
            oi.A00(error, this)
            return
        }
    }

    /**
     * Attaches the error given at construction as suppressed by passing both errors to
     * Throwables.addSuppressed. It then throws and catches the failure so that it reaches oi.A00
     * along with this task.
     */
    private fun reportFailure(error: Exception) {
        try {
            Throwables.addSuppressed(error, this@DelayedTask.error)
            throw error
        } catch (failure: Throwable) {
            oi.A00(failure, this)
        }
    }

    companion object {
        @JvmStatic
        private var encodedBytes = ByteArray(0)

        @JvmStatic
        private fun decodeString(start: Int, length: Int, key: Int): String {
            return encodedBytes.copyOfRange(start, start + length).mapIndexed { index, byte -> (byte.toInt() xor key xor 125).toByte() }.toByteArray().let { String(it) }
        }

        init {
            encodedBytes = byteArrayOf()
        }

        // Guard values checked before rescheduling.
        private val scratch = arrayOf("", "", "", "", "", "", "", "")
    }
}
