/*
 * Stores the first value of each received pair as the model's last playback position; the second
 * is ignored.
 */
package io.privonor.wave

internal class PlaybackPositionUpdater(
    private val playbackState: PlaybackState
) : Function1<Pair<Long, Long>, Unit> {
    override fun invoke(p: Pair<Long, Long>) {
        val position = p.first

        playbackState.model.lastPlaybackPosition = position
    }
}
