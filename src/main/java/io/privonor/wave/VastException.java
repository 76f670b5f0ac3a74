/*
 * A VAST error that carries an ErrorCode along with its message and cause.
 */
package io.privonor.wave;

public class VastException extends SdkBaseException {
   public final ErrorCode vastError;

   public VastException(ErrorCode vastError, String message, int defaults) {
      // Bit 1 of defaults swaps in UNDEFINED_VAST_ERROR and bit 2 swaps in "Invalid Vast". For
      // example, defaults 3 replaces both and defaults 0 keeps both.
      this((defaults & 1) != 0 ? ErrorCode.UNDEFINED_VAST_ERROR : vastError, (defaults & 2) != 0 ? "Invalid Vast" : message, null);
   }

   public VastException(ErrorCode vastError, String message, Throwable cause) {
      super(message, cause);
      this.vastError = vastError;
   }
}
