/*
 * Defines a singleton AbstractCodedEnum that prints as "TELEPHONY"; equality is by type, so any
 * two TelephonyType objects are equal and share one fixed hash code.
 */
package io.privonor.wave;

public final class TelephonyType extends AbstractCodedEnum {
    public static final TelephonyType INSTANCE = new TelephonyType();

    public TelephonyType() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TelephonyType);
    }

    @Override
    public final int hashCode() {
        return 1097805349;
    }

    @Override
    public final String toString() {
        return "TELEPHONY";
    }
}
