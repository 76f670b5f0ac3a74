/*
 * Drives a TaskScheduler holding a 100 ms delayed action through three phases on the real clock
 * while the main looper is idled: paused from the start, resumed, and paused again. elapsedTime
 * must stay at 0 while paused, the action must run exactly once after resume, and a later pause
 * must freeze elapsedTime at its value.
 */
package io.privonor.wave.screen

import android.os.Looper
import io.privonor.wave.TaskScheduler
import io.privonor.wave.TrueSupplier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ad screen's clock (W2/W3): the dismiss button waits its delay on a clock that stands still
 * while the ad is paused (popup or info sheet open), and then runs once.
 */
@RunWith(RobolectricTestRunner::class)
class TaskSchedulerTest {
    /**
     * Idles the main looper every 10 ms of wall time for the given span, then once more so that
     * work posted during the last sleep also runs.
     */
    private fun runFor(scheduler: TaskScheduler, millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun delayedActionWaitsWhilePausedAndRunsOnceAfterResume() {
        val scheduler = TaskScheduler()
        var runs = 0
        scheduler.postDelayed(100L, TrueSupplier) { runs++ }
        shadowOf(Looper.getMainLooper()).idle()

        // A new scheduler starts paused: its clock does not move and nothing runs.
        runFor(scheduler, 400)
        assertEquals(0L, scheduler.elapsedTime)
        assertEquals(0, runs)

        scheduler.resume()
        // 600 ms is well past the 100 ms delay, and a run count of 1 shows the action is not
        // repeated.
        runFor(scheduler, 600)
        assertEquals(1, runs)

        scheduler.pause()
        shadowOf(Looper.getMainLooper()).idle()
        val pausedAt = scheduler.elapsedTime
        runFor(scheduler, 300)
        assertEquals(pausedAt, scheduler.elapsedTime)
        // shutdownNow stops the scheduler's executor so it does not keep running after the test.
        scheduler.executor.shutdownNow()
    }
}
