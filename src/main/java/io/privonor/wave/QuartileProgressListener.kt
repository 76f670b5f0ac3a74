/*
 * Sends each progress value to the owner's model as a FIRST_QUARTILE video event; toLong drops any
 * fractional part.
 */
package io.privonor.wave

internal class QuartileProgressListener(val owner: PlaybackState) : (Number) -> Unit {
    override fun invoke(progress: Number) {
        owner.model.onVideoEvent(VideoEvent.FIRST_QUARTILE, progress.toLong())
    }
}
