package io.privonor.wave

/**
 * Emits a resume event on the player's stream.
 */
internal class UpdateAction(private val owner: VideoPlayerController) : () -> Unit {
    override fun invoke() {
        owner.resumeEvents.emit()
    }
}
