// Stand-in for io.bidmachine.util.AudioFocusManager (BidMachine's util module, not served by a
// registry): asks the platform for media audio focus and gives it back; pause and resume give it
// up and take it again while held.
package io.bidmachine.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

class AudioFocusManager(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
        )
        .build()

    @Volatile
    private var requested = false

    fun request() {
        requested = true
        audioManager?.requestAudioFocus(focusRequest)
    }

    fun release() {
        requested = false
        audioManager?.abandonAudioFocusRequest(focusRequest)
    }

    fun pause() {
        if (requested) audioManager?.abandonAudioFocusRequest(focusRequest)
    }

    fun resume() {
        if (requested) audioManager?.requestAudioFocus(focusRequest)
    }
}
