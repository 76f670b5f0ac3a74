/*
 * Checked exception carrying only a message; every extra constructor argument is ignored.
 */
package io.privonor.wave;

public abstract class ValidationException extends Exception {
  public ValidationException(String str) {
    super(str);
  }

  public ValidationException(String str, int i) {
    this(str, null);
  }

  public ValidationException(String str, Object obj) {
    this(str);
  }
}
