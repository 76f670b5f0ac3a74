/*
 * Holds two boxed Booleans, either of which may be null.
 */
package io.privonor.wave;

public final class BooleanPair {
  public final Boolean first;
  public final Boolean second;

  public BooleanPair(Boolean bool, Boolean bool2) {
    this.first = bool;
    this.second = bool2;
  }
}
