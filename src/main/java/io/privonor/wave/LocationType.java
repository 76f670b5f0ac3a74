/*
 * A single shared LOCATION value, INSTANCE, that passes 0 to AbstractCodedEnum.
 */
package io.privonor.wave;

public final class LocationType extends AbstractCodedEnum {
    public static final LocationType INSTANCE = new LocationType();

    public LocationType() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationType)) {
            return false;
        }
        LocationType locationType = (LocationType)other;
        // There are no fields to compare, so any two LocationType objects are equal, and the fixed
        // hashCode keeps that consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1968133144;
    }

    @Override
    public final String toString() {
        return "LOCATION";
    }
}
