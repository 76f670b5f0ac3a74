/*
 * Singleton coded constant whose text form is DISPLAY. All instances are equal to one another and
 * share a fixed hash code.
 */
package io.privonor.wave;

public final class DisplayDestination extends AbstractCodedEnum {
    public static final DisplayDestination INSTANCE = new DisplayDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayDestination)) {
            return false;
        }
        DisplayDestination displayDestination = (DisplayDestination) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -392710641;
    }

    @Override
    public final String toString() {
        return "DISPLAY";
    }

    public DisplayDestination() {
        // Passes 0 to the AbstractCodedEnum constructor.
        super(0);
    }
}
