/*
 * Stateless singleton AbstractCodedEnum subtype built with 0 whose toString is "SYSTEM". All
 * instances are equal and return one fixed hash code.
 */
package io.privonor.wave;

public final class SystemMode extends AbstractCodedEnum {
    public static final SystemMode INSTANCE = new SystemMode();

    public SystemMode() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SystemMode);
    }

    @Override
    public final int hashCode() {
        return -1646660830;
    }

    @Override
    public final String toString() {
        return "SYSTEM";
    }
}
