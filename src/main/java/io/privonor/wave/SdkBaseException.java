/*
 * Being abstract, only subclasses are thrown; message and cause pass unchanged to Exception.
 */
package io.privonor.wave;

/**
 * Base of the SDK's own checked exceptions: a message and an optional cause.
 */
public abstract class SdkBaseException extends Exception {
   public SdkBaseException(String message, Throwable cause) {
      super(message, cause);
   }
}
