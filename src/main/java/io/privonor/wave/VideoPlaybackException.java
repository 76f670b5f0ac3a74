/*
 * Playback exception for video errors that substitutes a fixed default message when the given
 * message is null.
 */
package io.privonor.wave;

import io.privonor.wave.utils.media.JPlayer;

public final class VideoPlaybackException extends JPlayer.PlaybackException {
    public VideoPlaybackException(String message, Exception cause) {
        super(message == null ? "Exception was received in video playback" : message, cause);
    }
}
