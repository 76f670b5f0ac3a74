/*
 * Abstract SDK error whose message falls back to "Unknown error" when null; the three-argument
 * constructor passes on only message and cause.
 */
package io.privonor.wave;

public abstract class SdkException extends SdkBaseException {
   public SdkException(String message) {
      this(message, null, 0);
   }

   public SdkException(String message, Throwable cause) {
      super(message == null ? "Unknown error" : message, cause);
   }

   public SdkException(String message, Throwable cause, int flags) {
      this(message, cause);
   }
}
