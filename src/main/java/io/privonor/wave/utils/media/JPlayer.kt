package io.privonor.wave.utils.media

/** The SDK's video player: what a failed playback reports. */
interface JPlayer {
    /** A playback that failed: a player error or a timeout before the video left its idle state. */
    abstract class PlaybackException(message: String, cause: Throwable?) : Exception(message, cause)
}
