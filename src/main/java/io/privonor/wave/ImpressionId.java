/*
 * Key type whose instances all compare equal and share one fixed hash code, so any instance,
 * including `INSTANCE`, acts as the same map key. It prints as its name.
 */
package io.privonor.wave;

public final class ImpressionId extends RegistryEntry {
  public static final ImpressionId INSTANCE = new ImpressionId();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ImpressionId)) {
      return false;
    }
    ImpressionId impressionId = (ImpressionId) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return -602057362;
  }

  @Override
  public final String toString() {
    return "ImpressionID";
  }

  public ImpressionId() {
    super("ImpressionID", 0);
  }
}
