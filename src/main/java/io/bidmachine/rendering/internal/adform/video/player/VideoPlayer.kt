/*
 * Video player contract: set a source, prepare it, control playback and react to audio focus
 * changes, reporting to one optional listener until destroyed.
 */
package io.bidmachine.rendering.internal.adform.video.player

import android.net.Uri

internal interface VideoPlayer {
    fun setDataSource(videoUri: Uri)

    fun prepare()

    fun play()

    fun pause()

    fun restart()

    fun handleCompletion()

    fun getDuration(): Long

    fun getVolume(): Float

    fun onAudioFocusGain(focusChange: Int?)

    fun onAudioFocusLoss(focusChange: Int?)

    /**
     * Accepts null, so the listener can be cleared.
     */
    fun setListener(listener: VideoPlayerListener?)

    fun destroy()
}
