/*
 * Forwards a START video event to the model, converting the number with toLong, which drops any
 * fractional part.
 */
package io.privonor.wave

class StartEventHandler(private val owner: PlaybackState) : (Number) -> Unit {
    override fun invoke(value: Number) {
        owner.model.onVideoEvent(VideoEvent.START, value.toLong())
    }
}
