/*
 * A marker that extends BaseHolder with 0 and compares equal by type alone. Any instance equals
 * any other, so a new instance matches the shared one.
 */
package io.privonor.wave;

/**
 * Singleton marker for an ad type that has no adapter available.
 */
public final class AdTypeAdapterNotAvailable extends BaseHolder {
  public static final AdTypeAdapterNotAvailable instance = new AdTypeAdapterNotAvailable();

  public AdTypeAdapterNotAvailable() {
    super(0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AdTypeAdapterNotAvailable)) {
      return false;
    } else {
      AdTypeAdapterNotAvailable that = (AdTypeAdapterNotAvailable) other;
      return true;
    }
  }

  @Override
  public int hashCode() {
    // A fixed value keeps hashCode consistent with equals, which treats all instances as equal.
    return 635159245;
  }

  @Override
  public String toString() {
    return "AdTypeAdapterNotAvailable";
  }
}
