/*
 * Marker registry entry whose toString is "CreativeID" and whose instances all compare equal.
 */
package io.privonor.wave;

public final class CreativeIdType extends RegistryEntry {
    public static final CreativeIdType INSTANCE = new CreativeIdType();

    public CreativeIdType() {
        super("CreativeID", 0);
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals, which treats any CreativeIdType as equal, so extra
        // instances behave like INSTANCE in sets and maps.
        return 609090580;
    }

    @Override
    public final String toString() {
        return "CreativeID";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreativeIdType)) {
            return false;
        }
        return true;
    }

}
