/*
 * Checks that AdPhaseControllerImpl finds each element by its key in the active state group. It
 * runs an action only when the element has the matching interface and reports an animation it
 * cannot run through the failure callback. The fakes append to one shared list, so both the order
 * and the absence of calls can be asserted.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlayableView
import io.bidmachine.rendering.internal.Triggerable
import io.bidmachine.rendering.internal.groups.StateGroup
import io.bidmachine.rendering.model.AdPhaseParams
import io.bidmachine.rendering.model.animation.AnimationParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPhaseControllerImplTest {

    private val calls = mutableListOf<String>()

    private val button = object : Triggerable {
        override fun trigger() {
            calls += "trigger"
        }
    }

    private val video = object : PlayableView {
        override fun play() {
            calls += "play"
        }

        override fun pause() {
            calls += "pause"
        }
    }

    /**
     * The unconfined dispatcher runs launched work at once on the calling thread, so the effects
     * are visible as soon as each call returns.
     */
    private val controller = AdPhaseControllerImpl(
        AdPhaseParams(listOf(StateGroup("main", true, mapOf("cta" to button, "video" to video)))),
        CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun actionsRunOnTheElementFoundByKey() {
        controller.trigger("trigger", "cta")
        controller.pause("pause", "video")

        assertEquals(listOf("trigger", "pause"), calls)
    }

    @Test
    fun wrongTypeOrMissingElementIsSkippedAndAnimateReportsFailure() {
        var failures = 0
        // The element under "video" is a PlayableView, not a Triggerable, so nothing is recorded.
        controller.trigger("trigger", "video")
        // The element under "cta" has the wrong type for an animation, and the element under
        // "none" does not exist. Each case calls the failure lambda once, which gives 2.
        controller.animate("animate", "cta", AnimationParams("fade", 100), {}, { failures++ })
        controller.animate("animate", "none", AnimationParams("fade", 100), {}, { failures++ })

        assertEquals(emptyList<String>(), calls)
        assertEquals(2, failures)
    }
}
