/*
 * Singleton coded constant whose text form is HARDWARE. Every instance equals every other instance
 * of the class, and all share one fixed hash code.
 */
package io.privonor.wave;

public final class HardwareDestination extends AbstractCodedEnum {
    public static final HardwareDestination INSTANCE = new HardwareDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardwareDestination)) {
            return false;
        }
        HardwareDestination hardwareDestination = (HardwareDestination) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 542700059;
    }

    @Override
    public final String toString() {
        return "HARDWARE";
    }

    public HardwareDestination() {
        // Passes 0 to the AbstractCodedEnum constructor.
        super(0);
    }
}
