/*
 * A singleton playback error with message "Timeout" and no cause. Equality depends only on type,
 * so any instance equals TIMEOUT and they all share one hash code.
 */
package io.privonor.wave;

import io.privonor.wave.utils.media.JPlayer;

public final class TimeoutPlaybackException extends JPlayer.PlaybackException {
   public static final TimeoutPlaybackException TIMEOUT = new TimeoutPlaybackException();

   public TimeoutPlaybackException() {
      super("Timeout", null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof TimeoutPlaybackException;
      }
   }

   @Override
   public final int hashCode() {
      return -229243935;
   }

   @Override
   public final String toString() {
      return "Timeout";
   }
}
