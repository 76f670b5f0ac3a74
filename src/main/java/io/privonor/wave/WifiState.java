/*
 * Coded enum value that prints as "WIFI", built once as a shared singleton. Every WifiState
 * instance equals every other and shares one fixed hash code.
 */
package io.privonor.wave;

public final class WifiState extends AbstractCodedEnum {
    public static final WifiState INSTANCE = new WifiState();

    public WifiState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "WIFI";
    }

    @Override
    public final int hashCode() {
        return -1637362488;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof WifiState;
        }
    }
}
