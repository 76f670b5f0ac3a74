/*
 * Abstract checked exception base; the one-argument constructor leaves the cause null.
 */
package io.privonor.wave;

public abstract class WaveException3 extends Exception {

  public WaveException3(String str) {
    this(str, null);
  }

  public WaveException3(String str, Throwable th) {
    super(str, th);
  }
}
