/*
 * Forwards each Long it receives to the target's model as a HALF video event.
 */
package io.privonor.wave

private class LongValueForwarder(private val target: PlaybackState) : (Long) -> Unit {
    override fun invoke(holder: Long) {
        target.model.onVideoEvent(VideoEvent.HALF, holder)
    }
}
