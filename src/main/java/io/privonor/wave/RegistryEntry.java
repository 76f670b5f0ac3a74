/*
 * Adds each new instance's value to one static list shared by every subclass, duplicates included.
 */
package io.privonor.wave;

import java.util.ArrayList;

public abstract class RegistryEntry extends WrappedString {

  public static final ArrayList registry = new ArrayList();

  public RegistryEntry(String str) {
    super(str, 0);
    registry.add(getValue());
  }

  /**
   * The int argument is ignored.
   */
  public RegistryEntry(String str, int i) {
    this(str);
  }
}
