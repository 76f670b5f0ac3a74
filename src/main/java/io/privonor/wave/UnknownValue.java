/*
 * Represents an unknown value: any two UnknownValue instances are equal, share one fixed hash and
 * print as "Unknown", with 0 passed to the superclass.
 */
package io.privonor.wave;

public final class UnknownValue extends AbstractHolder {

    public static final UnknownValue UNKNOWN = new UnknownValue();

    public UnknownValue() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return -638596533;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
