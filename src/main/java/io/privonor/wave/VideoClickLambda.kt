/*
 * Logs a trace entry for a video click with the current ad's pairs, or none when there is no ad,
 * then forwards the click to the model's handleClick with null.
 */
package io.privonor.wave

internal class VideoClickLambda(private val owner: PlaybackState) : () -> Unit {
    override fun invoke() {
        Logger.instance.trace(LogCategory.Video, "Video was clicked", *owner.model.currentAd?.toPairs() ?: emptyArray())
        owner.model.handleClick(null)
    }
}
