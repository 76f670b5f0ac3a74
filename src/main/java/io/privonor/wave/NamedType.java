/*
 * Base holding a name. The two-argument constructor ignores its int.
 */
package io.privonor.wave;

public abstract class NamedType {
  public final String name;

  public NamedType(String str) {
    this.name = str;
  }

  public NamedType(String str, int i) {
    this(str);
  }
}
