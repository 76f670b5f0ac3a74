/*
 * Represents one coded value with code 0, and every ClockOption instance counts as equal to every
 * other. Equality checks only the type, and the hash code is a constant, so any two instances
 * behave as the same key in maps and sets.
 */
package io.privonor.wave;

public final class ClockOption extends AbstractCodedEnum {
    public static final ClockOption CLOCK = new ClockOption();

    public ClockOption() {
        super(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClockOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 762997915;
    }

    @Override
    public final String toString() {
        return "CLOCK";
    }
}
