/*
 * A stateless value where every instance equals every other, with a constant hash code and the
 * text Wifi; INSTANCE is the shared copy.
 */
package io.privonor.wave;

/**
 * Wifi connection type.
 */
public final class WifiConnectionType extends AbstractHolder {
  public static final WifiConnectionType INSTANCE = new WifiConnectionType();

  public WifiConnectionType() {
    super(0);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
	        return o instanceof WifiConnectionType;
  }

  @Override
  public int hashCode() {
    return 700266676;
  }

  @Override
  public String toString() {
    return "Wifi";
  }
}
